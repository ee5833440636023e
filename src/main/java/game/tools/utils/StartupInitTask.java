/*
 * Runs one startup step on the given context, picked by taskId: a toast, a modal one-button
 * dialog, syncing app locales with the system locale service on API 33 and later, or a profile
 * load. Task 3 hands task 4 to a separate worker thread, so the profile load runs off the caller's
 * thread. Task 4 and any unmatched id run the profile load directly.
 */
package game.tools.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ContextHolder;
import app.LocaleParser;
import app.LocaleServiceHelper;
import app.LocaleStore;
import collection.ActivityRefIterator;
import collection.ActivityRefs;
import config.DirectExecutor;
import config.ProfileLoader;
import locale.LocaleListHolder;
import locale.LocaleListImpl;
import prefs.LocalePrefs;

public final class StartupInitTask implements Runnable
{
	public final Context appContext;

	public final int taskId;

	public StartupInitTask(Context context, int taskId)
	{
		this.taskId = taskId;
		this.appContext = context;
	}

	@Override
	public final void run()
	{
		Context ctx = this.appContext;
		switch (this.taskId)
		{
			case 0:
			{
				String text = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{ }, new byte[]{ });
				com.bumptech.glide.Messages.showToast(ctx, text);
				break;
			}
			case 1:
			{
				androidx.emoji2.text.MessageDialogBuilder dialog = new androidx.emoji2.text.MessageDialogBuilder(ctx);
				String title = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{ }, new byte[]{ });
				dialog.setTitle(title);
				// The dialog is not cancelable, so it closes only through the positive button,
				// whose kind 0 DialogClickHandler dismisses it.
				dialog.setCancelable(false);
				String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{ }, new byte[]{ });
				dialog.setMessage(message);
				String positive = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{ }, new byte[]{ });
				dialog.setPositiveButton(positive, new DialogClickHandler(dialog, 0));
				dialog.show();
				break;
			}
			case 2:
			{
				// On API 33+, pushes the stored app locales to the system locale service once
				int sdkInt = Build.VERSION.SDK_INT;
				if (sdkInt >= 33)
				{
					// This component's enabled state works as a one-time marker. It is enabled at
					// the end of the sync, so later runs skip the whole block.
					ComponentName localeMetadataService = new ComponentName( ctx, "androidx.appcompat.app.AppLocalesMetadataHolderService" );
					if ( ctx.getPackageManager().getComponentEnabledSetting(localeMetadataService) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED )
					{
						LocaleListHolder locales;
						if (sdkInt >= 33)
						{
							Object localeManager = null;
							ActivityRefs refs = LocaleStore.activities;
							ActivityRefIterator iterator = new ActivityRefIterator(refs);
							// Takes the first live LocaleStore with a non-null context and asks it
							// for the locale service. The loop ends after that attempt, or with
							// EMPTY once the references run out.
							while (true)
							{
								if (iterator.hasNext())
								{
									WeakReference<LocaleStore> next = (WeakReference<LocaleStore>) iterator.next();
									LocaleStore store = (LocaleStore) next.get();
									if (store == null)
										continue;
									Context storeContext = ((ContextHolder) store).context;
									if (storeContext == null)
										continue;
									localeManager = storeContext.getSystemService("locale");
								}

								if (localeManager != null)
								{
									LocaleList appLocales = LocaleServiceHelper.getLocales(localeManager);
									LocaleListHolder listHolder = new LocaleListHolder(new LocaleListImpl(appLocales));
									locales = listHolder;
								}
								else
								{
									locales = LocaleListHolder.EMPTY;
								}
								break;
							}
						}
						else
						{
							locales = LocaleStore.appLocales;
							if (locales == null)
								locales = LocaleListHolder.EMPTY;
						}

						// Stored locales are pushed only when the service reports none, so locales
						// the system already holds are left alone.
						if ( locales.impl.locales.isEmpty() )
						{
							String storedLocales = LocalePrefs.getStoredLocales( ctx );
							Object localeService = ctx.getSystemService("locale");
							if ( localeService != null )
							{
								LocaleServiceHelper.setLocales(localeService, LocaleParser.parseLocales(storedLocales));
							}
						}
						// Flag 1 is PackageManager.DONT_KILL_APP, so enabling the marker does not
						// restart the process.
						ctx.getPackageManager().setComponentEnabledSetting(localeMetadataService, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
					}
				}
				// This is set on every run of this task, even below API 33 or when the sync was
				// already done.
				LocaleStore.initialized = true;
			}
				break;
			case 3:
			{
				// Zero core threads, at most one thread, zero keep-alive and an unbounded queue. A
				// worker starts for the task and exits as soon as it goes idle.
				ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
				executor.execute(new StartupInitTask(ctx, 4));
				break;
			}
			default:
			{
				// Reached for taskId 4 from case 3 and for any other unmatched id.
				ProfileLoader.load(ctx, new DirectExecutor(), ProfileLoader.NO_DIAGNOSTICS, false);
				break;
			}
		}
	}
}
