/*
 * Provider whose behaviour depends on the constructor used: built from a Provider it sets kind 0,
 * and each get() builds a new SearchViewModel from a SearchRequest taken from that provider; built
 * from a StrongContextHolder it sets kind 1, and get() returns the holder's context.
 */
package search;

import android.content.Context;

import javax.inject.Provider;
import java.util.Objects;

import app.network2.StrongContextHolder;

import app.request.SearchRequest;

public final class ViewModelFactory implements Provider {
   public final Object dependency;
   public final int kind;

   public ViewModelFactory(Provider useCaseProvider) {
      this.kind = 0;
      this.dependency = useCaseProvider;
   }

   public ViewModelFactory(StrongContextHolder contextHolder) {
      this.kind = 1;
      this.dependency = contextHolder;
   }

   @Override
   public Object get() {
      // Only kind 0 is matched; kind 1 falls to the default branch, which casts the dependency to
      // StrongContextHolder.
      switch(this.kind) {
      case 0:
         SearchRequest useCase = (SearchRequest)((Provider)this.dependency).get();
         return new SearchViewModel(useCase);
      default:
         Context context = ((StrongContextHolder)this.dependency).context;
         // A null context ends in a NullPointerException with this message instead of returning
         // null.
         Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
         return context;
      }
   }
}
