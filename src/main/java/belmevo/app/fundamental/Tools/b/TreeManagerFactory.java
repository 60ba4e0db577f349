/*
 * Dagger factory for TreeManager: each get call builds a new TreeManager from the Context the
 * provider returns, and that manager has no trees until init is called.
 */
package belmevo.app.fundamental.Tools.b;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreeManagerFactory implements Factory<TreeManager>
{
	private final Provider<Context>	provider;

	public TreeManagerFactory(final Provider<Context> provider)
	{
		this.provider = provider;
	}

	public static Factory<TreeManager> create(final Provider<Context> provider)
	{
		return new TreeManagerFactory(provider);
	}

	@Override
	public TreeManager get()
	{
		final TreeManager result = new TreeManager(provider.get());
		return result;
	}

}
