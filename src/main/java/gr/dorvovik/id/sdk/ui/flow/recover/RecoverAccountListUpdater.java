/*
 * Runnable that tells the fragment's adapter to rebind every row from position zero up to the
 * current suggestion count.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverAccountListUpdater implements Runnable {
  public final RecoverSelectAccountFragment fragment;

  public RecoverAccountListUpdater(RecoverSelectAccountFragment recoverSelectAccountFragment) {
    this.fragment = recoverSelectAccountFragment;
  }

  @Override
  public void run() {
    fragment.adapter.notifyItemRangeChanged(0, fragment.suggestions.size());
  }
}
