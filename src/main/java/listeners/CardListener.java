package listeners;

import selection.CardSelectionListener;

/** The card-management screen as its card rows see it. */
public interface CardListener extends CardSelectionListener {
}
