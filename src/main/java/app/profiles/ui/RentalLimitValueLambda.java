/*
 * Forwards a chosen rental limit amount to RentalLimitFragment.updateSelectedAmount and returns
 * Unit.
 */
package app.profiles.ui;

import kotlin.Unit;
import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class RentalLimitValueLambda extends Lambda implements Function1 {
   public final RentalLimitFragment fragment;

   public RentalLimitValueLambda(RentalLimitFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The value may be any Number, and intValue truncates, so 12.9 becomes 12. A non-Number
      // value fails with ClassCastException.
      int amount = ((Number) value).intValue();
      RentalLimitFragment fragment = this.fragment;
      final int defaultValue = RentalLimitFragment.DEFAULT_VALUE;
      fragment.updateSelectedAmount(amount);
      return Unit.INSTANCE;
   }
}
