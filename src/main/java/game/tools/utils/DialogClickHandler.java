package game.tools.utils;

import android.content.DialogInterface;

import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.SelectFileModelActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
	public final androidx.emoji2.text.u6e6u6d6u6d7_2 dialog;
	public final int kind;

	public DialogClickHandler(androidx.emoji2.text.u6e6u6d6u6d7_2 dialog, int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		androidx.emoji2.text.u6e6u6d6u6d7_2 dialogHelper = this.dialog;
		switch (this.kind)
		{
			case 0:
				dialogHelper.ۦۖۥ();
				break;
			case 1:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 2:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 3:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 4:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 5:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 6:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 7:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			case 8:
			{
				dialogHelper.ۦۖۥ();
				break;
			}
			default:
			{
				dialogHelper.ۦۖۥ();
			}
		}
	}
}
