/*
 * Supplies one of 30 defaults chosen by selector through a no-argument Function0. Some selectors
 * return Unit, null or a shared singleton, and one throws. Others build a new object or a random
 * UUID on every call, so their results are never shared between invocations.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
   public final int selector;

   public DefaultValueSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      // Unused reads of holder fields make sure those classes are initialized.
      switch(this.selector) {
      case 0:
         NavAnimationDefaults.Companion companion = NavAnimationDefaults.companion;
         return Unit.INSTANCE;
      case 1:
         NullabilityProvider scopeProvider = NavDisplayScopeHolder.provider;
         // Selector 1 returns a boxed Boolean true, and selector 8 returns a boxed Integer 1.
         return true;
      case 2:
         return UnitSingleton.INSTANCE;
      case 3:
         // Selector 3 never yields a value; every call throws.
         throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
      case 4:
         NullableSpecHolder spec = NullableSpecHolder.INSTANCE;
         // Selectors 4, 20 and 28 all return null after their holder read.
         return null;
      case 5:
         return Unit.INSTANCE;
      case 6:
         return Unit.INSTANCE;
      case 7:
         ColorPaletteHolder palette = ColorPaletteHolder.INSTANCE;
         // Builds twelve name-to-color pairs keyed by lowercase names, transparent included, with
         // a new array on each call.
         Pair[] colors = new Pair[]{new Pair<>("black", ColorEntry.of(ColorValues.BLACK)), new Pair<>("darkgray", ColorEntry.of(ColorValues.DARK_GRAY)), new Pair<>("gray", ColorEntry.of(ColorValues.GRAY)), new Pair<>("lightgray", ColorEntry.of(ColorValues.LIGHT_GRAY)), new Pair<>("white", ColorEntry.of(ColorValues.WHITE)), new Pair<>("red", ColorEntry.of(ColorValues.RED)), new Pair<>("green", ColorEntry.of(ColorValues.GREEN)), new Pair<>("blue", ColorEntry.of(ColorValues.BLUE)), new Pair<>("yellow", ColorEntry.of(ColorValues.YELLOW)), new Pair<>("cyan", ColorEntry.of(ColorValues.CYAN)), new Pair<>("magenta", ColorEntry.of(ColorValues.MAGENTA)), new Pair<>("transparent", ColorEntry.of(ColorValues.TRANSPARENT))};
         return MapFactory.fromPairs(colors);
      case 8:
         NullabilityProvider widgetProvider = ComposeWidgets2.provider;
         return 1;
      case 9:
         // A different random UUID comes back on each invocation, so this default is not stable
         // across calls.
         return UUID.randomUUID();
      case 10:
         return Unit.INSTANCE;
      case 11:
         return Unit.INSTANCE;
      case 12:
         return Unit.INSTANCE;
      case 13:
         return Close.defaultValue;
      case 14:
         return EmptySingleton.INSTANCE;
      case 15:
         return Defaults4.LIGHT;
      case 16:
         long defaultColor = ColorValues.DEFAULT;
         // Both colors of the pair are ColorValues.DEFAULT, and null goes as the third argument.
         ColorPairSpec pairSpec = new ColorPairSpec(defaultColor, defaultColor, null);
         return pairSpec;
      case 17:
         long fallbackColor = ColorValues.DEFAULT;
         // All twelve color slots are set to ColorValues.DEFAULT.
         ColorSetSpec setSpec = new ColorSetSpec(fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, fallbackColor, null);
         return setSpec;
      case 18:
         SettingsEntry settings = DefaultSettings3.primaryDefault;
         // The selector returns IoDispatcher.INSTANCE, not the settings entry it reads.
         return IoDispatcher.INSTANCE;
      case 19:
         return Unit.INSTANCE;
      case 20:
         LocalLayoutHolder layoutHolder = DefaultModifierHolder.holder;
         return null;
      case 21:
         ImmutableGroupHolder group = ImmutableGroupHolder.INSTANCE;
         // Each Builder is created and dropped; the items themselves come from two-argument
         // constructors given nulls.
         new PrimaryComponentItem.Builder();
         PrimaryComponentItem primary = new PrimaryComponentItem(null, null);
         new SecondaryComponentItem.Builder();
         SecondaryComponentItem secondary = new SecondaryComponentItem(null, null);
         new TertiaryComponentItem.Builder();
         TertiaryComponentItem tertiary = new TertiaryComponentItem(null, null);
         new QuaternaryComponentItem.Builder();
         // List order is the group holder first, then the primary, secondary, tertiary and
         // quaternary items.
         ComponentItem[] items = new ComponentItem[]{group, primary, secondary, tertiary, new QuaternaryComponentItem(null, null)};
         return ListFactory.of(items);
      case 22:
         return EmptyValue.INSTANCE;
      case 23:
         int resourceValue = ResourceHolder.value;
         return Unit.INSTANCE;
      case 24:
         return Unit.INSTANCE;
      case 25:
         // A fresh empty HashSet is returned on each call, so one caller's changes never reach
         // another's set.
         HashSet set = new HashSet();
         return set;
      case 26:
         return Unit.INSTANCE;
      case 27:
         // A new DefaultStore is returned on each call.
         return new DefaultStore();
      case 28:
         NullabilityProvider nullProvider = NullHolder.provider;
         return null;
      // Any selector outside 0–28, negatives included, wraps the DefaultInsetsHolder singleton in
      // a new ArgWrapper.
      default:
         ColorSchemeFactory.ColorSchemeFactoryBuilder.Companion builderCompanion = ColorSchemeFactory.ColorSchemeFactoryBuilder.Companion;
         DefaultInsetsHolder insets = DefaultInsetsHolder.INSTANCE;
         ArgWrapper wrapper = new ArgWrapper(insets);
         return wrapper;
      }
   }
}
