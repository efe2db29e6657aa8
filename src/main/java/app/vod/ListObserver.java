/*
 * Forwards every non-null downloads list to the fragment's updateDownloads. A null emission is
 * ignored.
 */
package app.vod;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import java.util.List;

import androidx.lifecycle.Observer;
public final class ListObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public ListObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        List downloads = (List) o;
        if (downloads != null) {
            this.fragment.updateDownloads(downloads);
        }
    }
}
