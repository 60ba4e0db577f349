/*
 * Runnable that calls reload() on its owner when run.
 */
package app.main.startup;

class ReloadRunnable implements Runnable {
  final ReloadOwner owner;
  ReloadRunnable(ReloadOwner owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.reload();
  }
}
