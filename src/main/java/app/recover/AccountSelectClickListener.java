/*
 * Click handler for one row of the recover-account list. A click stores the row's position as the
 * fragment's selected index. It then queues a RecoverAccountListUpdater on the list's
 * RecyclerView.
 */
package app.recover;

import android.view.View;

import gr.dorvovik.id.sdk.ui.flow.recover.RecoverAccountListUpdater;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment;

public class AccountSelectClickListener implements View.OnClickListener
{
    public final RecoverSelectAccountFragment.AccountAdapter adapter;
    public final int position;
    /**
     * Chooses the branch in the constructor and in onClick; any value other than 0 or 1 follows
     * the default branch.
     */
    public final int mode;

    public  AccountSelectClickListener( final RecoverSelectAccountFragment.AccountAdapter aa, final int position, final int mode )
    {
        this.mode = mode;

        switch ( mode )
        {
            case 0:
            {
                this.adapter = aa;
                this.position = position;
                break;
            }
            case 1:
            default:
            {
                this.adapter = aa;
                this.position = position;
            }
        }
    }

    @Override
    public void onClick( final View view )
    {
        switch ( mode )
        {
            case 0:
            default:
            {
                // Stores the selection before the update is posted, so the updater reads the new
                // index when it runs.
                adapter.fragment.selectedIndex = position;

                // post runs the updater later on the view's message queue, not during this click
                // callback.
                adapter.fragment.recycleView.post( new RecoverAccountListUpdater( adapter.fragment ) );

                break;
            }
            case 1:
            {
                adapter.fragment.selectedIndex = position;

                adapter.fragment.recycleView.post( new RecoverAccountListUpdater( adapter.fragment ) );

                break;
            }
        }
    }
}
