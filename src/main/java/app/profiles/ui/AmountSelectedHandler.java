/*
 * Passes the amount tapped in the rental-limit list to the owning dialog, which then displays what
 * would remain of that amount.
 */
package app.profiles.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountSelectedHandler
  extends Lambda<Unit>
  implements Function1<Integer, Unit>
{
  public final RentalLimitDialogFragment fragment;
  
  public AmountSelectedHandler(RentalLimitDialogFragment fragment)
  {
    // Arity 1 matches the single argument of Function1.
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Unit invoke(Integer value)
  {
    int amount = ((Number)value).intValue();
    int defaultPosition = RentalLimitDialogFragment.DEFAULT_POSITION;
    this.fragment.showSelectedAmount(amount);
    return Unit.INSTANCE;
  }
}
