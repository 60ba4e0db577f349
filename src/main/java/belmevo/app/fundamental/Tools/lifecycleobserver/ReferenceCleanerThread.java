/*
 * Endless loop that blocks on the shared queue. For each enqueued CleanupReference it drops the
 * pending entry so the reference can be collected, then passes its cleanup to Dispatcher.post.
 */
package belmevo.app.fundamental.Tools.lifecycleobserver;

import java.lang.ref.Reference;

import belmevo.app.fundamental.Tools.Dispatcher;

final class ReferenceCleanerThread extends Thread
{
	@Override
	public void run()
	{
		super.run();
		while (true)
		{
			try
			{
				final Reference<?> reference = CleanupReference.queue.remove();
				if (reference instanceof CleanupReference)
				{
					CleanupReference.pending.remove(reference);
					Dispatcher.post(((CleanupReference) reference).cleanup);
				}
			}
			catch (final InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
}
