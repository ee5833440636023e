/*
 * Runs start-up modules named in a manifest metadata bundle. registerModules gathers the flagged
 * Initializer classes, then initialize builds each one depth-first, creating its dependencies
 * before it. Results are cached in initialized, so each module is created at most once per
 * manager, and the shared initializing set catches dependency cycles.
 */
package app.init;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.StartupException;

import bom.game.tools.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InitializationManager {

	public static final Object LOCK = new Object();
	public static volatile InitializationManager instance;

	public final Context context;
	public final HashSet manifestModules;
	public final HashMap initialized;

	/**
	 * Stores the application context rather than the given one, so a short-lived context passed in
	 * is not retained.
	 */
	public InitializationManager(final Context context) {
		this.context = context.getApplicationContext();
		this.manifestModules = new HashSet<>();
		this.initialized = new HashMap<>();
	}

	/**
	 * Double-checked locking: only the first call's context is used, and later contexts are
	 * ignored once the instance exists.
	 */
	public static InitializationManager getInstance(final Context context) {
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new InitializationManager(context);
				}
			}
		}
		return instance;
	}

	public Object initialize(final Class module, final HashSet initializing) {
		final String name = module.getSimpleName();
		final boolean traceEnabled = androidx.tracing.Trace.isEnabled();
		try {
			if (traceEnabled) {
				android.os.Trace.beginSection(name);
			}
			// A module still in initializing is its own ancestor, e.g. A needs B and B lists A;
			// from a nested call, the caller's catch wraps this error.
			if (initializing.contains(module)) {
				throw new IllegalStateException(
						"Cannot initialize " + module.getName() + ". Cycle detected."
				);
			}
			if (!initialized.containsKey(module)) {
				initializing.add(module);
				try {
					final Initializer initializer;
					initializer = ((Initializer) module.getDeclaredConstructor().newInstance());
					// Initialize all of the module's dependencies first.
					List dependencies = initializer.dependencies();
					if (!dependencies.isEmpty()) {
						final Iterator i = dependencies.iterator();
						while (i.hasNext()) {
							final Class dependency = (Class) i.next();
							if (!initialized.containsKey(dependency)) {
								initialize(dependency, initializing);
							}
						}
					}
					final Object result = initializer.create(context);
					initializing.remove(module);
					initialized.put(module, result);
					return result;
				} catch (final Throwable e) {
					throw new StartupException(e);
				}
			}
			// Return the result created earlier for this module.
			return initialized.get(module);
		} finally {
			android.os.Trace.endSection();
		}
	}

	public void registerModules(final Bundle items) {
		// Metadata value that marks an entry as an initializer class.
		final String targetKey = context.getString(R.string.androidx_startup);
		if (items != null) {
			try {
				final HashSet initializing = new HashSet<>();
				Iterator i = items.keySet().iterator();
				while (true) {
					if (i.hasNext()) {
						final String key = (String) i.next();
						// Keys are class names; only entries whose value equals the marker count,
						// and classes not implementing Initializer are skipped silently.
						if (targetKey.equals(items.getString(key, null))) {
							final Class cls = Class.forName(key);
							if (Initializer.class.isAssignableFrom(cls)) {
								manifestModules.add(cls);
							}
						}
					} else {
						// Every class is collected before any is created, in HashSet order;
						// dependencies, not this order, decide what runs first.
						i = manifestModules.iterator();
						while (i.hasNext()) {
							initialize((Class) i.next(), initializing);
						}
						return;
					}
				}
			} catch (final ClassNotFoundException e) {
				throw new StartupException(e);
			}
		}
	}
}
