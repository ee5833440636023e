package game.tools.utils;

import android.content.DialogInterface;

import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.SelectFileModelActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
	public final androidx.emoji2.text.MessageDialogBuilder dialog;
	public final int kind;

	public DialogClickHandler(androidx.emoji2.text.MessageDialogBuilder dialog, int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		androidx.emoji2.text.MessageDialogBuilder dialogHelper = this.dialog;
		switch (this.kind)
		{
			case 0:
				dialogHelper.dismissDialog();
				break;
			case 1:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 2:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 3:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 4:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 5:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 6:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 7:
			{
				dialogHelper.dismissDialog();
				break;
			}
			case 8:
			{
				dialogHelper.dismissDialog();
				break;
			}
			default:
			{
				dialogHelper.dismissDialog();
			}
		}
	}
}
