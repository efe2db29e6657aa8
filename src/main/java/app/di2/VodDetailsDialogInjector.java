package app.di2;

import itemdetails.VodDetailsDialog;
import app.provider.b_2;

/**
 * Binds the itemdetails VodDetailsDialog, a dialog type rather than a fragment.
 */
public interface VodDetailsDialogInjector extends b_2<VodDetailsDialog> { }
