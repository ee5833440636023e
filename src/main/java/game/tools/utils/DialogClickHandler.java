/*
 * Click listener that closes the dialog it was built with. Whichever button is pressed and
 * whatever kind it holds, onClick ends in a dismissDialog call on that same builder.
 */
package game.tools.utils;

import android.content.DialogInterface;

import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.SelectFileModelActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
	/**
	 * Builder whose dismissDialog is called on every click.
	 */
	public final androidx.emoji2.text.MessageDialogBuilder dialog;
	/**
	 * Picks a branch in onClick. Every value, including ones outside 0 to 8, leads to the same
	 * dismissal.
	 */
	public final int kind;

	public DialogClickHandler(androidx.emoji2.text.MessageDialogBuilder dialog, int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	/**
	 * The which argument, the index of the pressed button, is never read.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		androidx.emoji2.text.MessageDialogBuilder builder = this.dialog;
		switch (this.kind)
		{
			case 0:
				builder.dismissDialog();
				break;
			case 1:
			{
				builder.dismissDialog();
				break;
			}
			case 2:
			{
				builder.dismissDialog();
				break;
			}
			case 3:
			{
				builder.dismissDialog();
				break;
			}
			case 4:
			{
				builder.dismissDialog();
				break;
			}
			case 5:
			{
				builder.dismissDialog();
				break;
			}
			case 6:
			{
				builder.dismissDialog();
				break;
			}
			case 7:
			{
				builder.dismissDialog();
				break;
			}
			case 8:
			{
				builder.dismissDialog();
				break;
			}
			default:
			{
				builder.dismissDialog();
			}
		}
	}
}
