/*
 * Implements javax.inject.Provider by mapping the switcher number fixed at construction to one of
 * nine factory types. Each factory is built with the shared ActivityInjectorImpl and a null second
 * argument. Every get call constructs a new factory, so nothing is cached between calls. Values 0
 * through 7 each pick a distinct factory, and any other value, such as 8 or -1, falls through to
 * PlaybackInjectorFactory.
 */
package app.injection2;

// Creates the injector factory selected by the switcher value
public class ServiceProvider implements javax.inject.Provider {
   public final int switcher;
   public final ActivityInjectorImpl component;

   public ServiceProvider(ActivityInjectorImpl component, int switcher) {
      this.switcher = switcher;
      // Every branch stores the same component, so the switcher never changes what the constructor
      // keeps. The branches only ensure the final field is assigned on every path.
      switch(switcher) {
         case 1:
            this.component = component;
            break;
         case 2:
            this.component = component;
            break;
         case 3:
            this.component = component;
            break;
         case 4:
            this.component = component;
            break;
         case 5:
            this.component = component;
            break;
         case 6:
            this.component = component;
            break;
         case 7:
            this.component = component;
            break;
         case 8:
            this.component = component;
            break;
         default:
            this.component = component;
            break;
      }
   }

   @Override
   public Object get() {
      // Example: switcher 5 yields a DocumentariesFragmentSubcomponentFactory, whose create then
      // wraps a DocumentariesFragment in a DocumentariesMembersInjector.
      switch(this.switcher) {
         case 0:
            return new ProfileFragmentFactoryProvider(this.component, null);
         case 1:
            return new SystemFragmentFactory(this.component, null);
         case 2:
            return new DownloadLocationFactory(this.component, null);
         case 3:
            return new WelcomeFragmentFactory(this.component, null);
         case 4:
            return new MyInterestsFragmentFactory(this.component, null);
         case 5:
            return new DocumentariesFragmentSubcomponentFactory(this.component, null);
         case 6:
            return new NewLanguageFactory(this.component, null);
         case 7:
            return new PhonePersonalDataFragmentFactory(this.component, null);
         // Catches 8, negatives and every value above 7.
         default:
            return new PlaybackInjectorFactory(this.component, null);
      }
   }
}
