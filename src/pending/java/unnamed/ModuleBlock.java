/*
 * Supplies one Function1 whose invoke branches on a fixed int, acting either as a dependency
 * module block or as a small callback. The module branches are indices 4 to 10, 23, 27 and any
 * value outside 0 to 28. Each casts the argument to ModuleContext and builds a DefinitionSpec per
 * bound type. Exceptions2 turns each spec into a SingleDefinition or a FactoryDefinition,
 * singletons go into the module's bindings when its eager flag is set, and each definition is then
 * handed to a new BindingRegistrar. The other branches unwrap Contexts, pick navigation graphs,
 * build animation specs or list positions, or simply return Unit. The instance holds nothing but
 * index, and each index must be paired with the argument type its branch casts to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.cyridex.lib_database.db.Database;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency module blocks and small callbacks, selected by {@link #index}.
 */
public final class ModuleBlock implements Function1 {
    /**
     * index picks the branch in invoke, from 0 to 28, with the default branch for any other value.
     * It is fixed at construction.
     */
    public final int index;

    /**
     * A single int selects behavior, so one class covers every module block and callback. Callers
     * must pair each index with the argument type its branch casts to.
     */
    public ModuleBlock(int i) {
        // The value is stored without a range check, so a wrong index or a wrong argument pairing
        // shows up only when invoke runs, never at construction.
        this.index = i;
    }

    /**
     * Reached only through index 23. It registers singletons and factories on the given
     * ModuleContext and returns Unit. A null argument throws at getClass() before any
     * registration.
     */
    private final Object registerCoreServices(Object obj) {
        // The cast runs before anything else, so any argument other than a ModuleContext throws
        // ClassCastException while the module is still untouched.
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        // DependencyFactory2(5) is the factory for the Hs5Extension singleton built just below.
        // Each definition in this method gets its own newly created factory object with a distinct
        // index.
        DependencyFactory2 dependencyFactory2 = new DependencyFactory2(5);
        RootScopeRegistry.Companion.getClass();
        // The root qualifier is read once and reused as the first DefinitionSpec argument for all
        // eleven definitions in this method.
        NamedQualifier rootQualifier = RootScopeRegistry.rootQualifier;
        // Singleton specs go through Exceptions2.single and Factory specs through
        // Exceptions2.factory. Every definition in this class keeps the kind in its spec matched
        // to the helper that receives it, and a change to one must carry over to the other.
        DefinitionKind kind = DefinitionKind.Singleton;
        // DefinitionSpec takes the root qualifier, the bound class, an optional NamedQualifier
        // (null here), the factory and the kind. The trailing arguments are the same in every call
        // in this class, so only the first five ever vary.
        SingleDefinition single = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(Hs5Extension.class), null, dependencyFactory2, kind, EmptyItems.DEFAULT, null, 64, null), module);
        // Only SingleDefinition values are ever added to bindings, and only when eager is set.
        // Factory-kind definitions in this class go through BindingRegistrar alone and never
        // appear in bindings, whatever eager says.
        AbstractCollection abstractCollection = module.bindings;
        // eager is copied once per block and reused for every definition after it. Changing
        // module.eager while a block is registering does not affect the definitions that remain.
        boolean eager = module.eager;
        if (eager) {
            abstractCollection.add(single);
        }
        // The BindingRegistrar instance is not stored anywhere. The call stays only for what its
        // constructor does with the module and the definition, so it is not dead code to delete.
        new BindingRegistrar(module, single);
        // The three Factory definitions that follow are FollowUpRepository, CompletionRepository
        // and ResultAndFlowCallAdapterFactory. Their definition objects are not kept in locals
        // because, unlike singletons, they are never added to bindings.
        DependencyFactory2 dependencyFactory22 = new DependencyFactory2(7);
        // kind2 is shared by every Factory-kind definition in this method, and kind by every
        // singleton.
        DefinitionKind kind2 = DefinitionKind.Factory;
        // Each Factory definition is built and registered in one statement. If Exceptions2.factory
        // throws, no BindingRegistrar is constructed for it, and definitions registered before it
        // stay registered.
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(FollowUpRepository.class), null, dependencyFactory22, kind2, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory23 = new DependencyFactory2(8);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(CompletionRepository.class), null, dependencyFactory23, kind2, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory24 = new DependencyFactory2(9);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(ResultAndFlowCallAdapterFactory.class), null, dependencyFactory24, kind2, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory25 = new DependencyFactory2(10);
        // FlowConverterFactory is a singleton, unlike the three factories before it. It therefore
        // goes back to the pattern of building, adding to bindings when eager, and then
        // registering.
        SingleDefinition single2 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(FlowConverterFactory.class), null, dependencyFactory25, kind, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single2);
        }
        new BindingRegistrar(module, single2);
        DependencyFactory2 dependencyFactory26 = new DependencyFactory2(11);
        // The unqualified GsonConverterFactory is registered with the Factory kind. The
        // "billing_api", "name_facebook_capi" and "web_api" variants are qualified singletons, so
        // changing the kind here leaves those untouched.
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(GsonConverterFactory.class), null, dependencyFactory26, kind2, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory27 = new DependencyFactory2(12);
        // This first ImageDownloader singleton carries no NamedQualifier. The one after it differs
        // only by the "COOKIE_HTTP_CLIENT" qualifier and by its factory index, 12 here and 13
        // there.
        SingleDefinition single3 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(ImageDownloader.class), null, dependencyFactory27, kind, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single3);
        }
        // The target state must be a BackStackEntry whose destination is a
        // ScreenNavigator.Destination. Any other destination type makes the cast two lines below
        // throw ClassCastException, and a null destination throws NullPointerException at the
        // getClass() check.
        new BindingRegistrar(module, single3);
        // This qualifier is the only thing that separates this ImageDownloader singleton from the
        // unqualified one just above. Without it, both definitions would have the same type and
        // the same null qualifier.
        NamedQualifier stringQualifier = new NamedQualifier("COOKIE_HTTP_CLIENT");
        DependencyFactory2 dependencyFactory28 = new DependencyFactory2(13);
        // Here the NamedQualifier fills the third DefinitionSpec slot, which is null for every
        // other definition in this method.
        SingleDefinition single4 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(ImageDownloader.class), stringQualifier, dependencyFactory28, kind, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single4);
        }
        new BindingRegistrar(module, single4);
        // Factory indices do not follow registration order. Here 3, 4 and 6 come after 13. Within
        // this file, each DependencyFactory1, 2, 3 and 4 index is passed only once per class.
        DependencyFactory2 dependencyFactory29 = new DependencyFactory2(3);
        // HttpConfig is Factory kind, so it is the only one of the last three definitions that
        // never reaches bindings. RetryPolicy and StartupTask after it are singletons.
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(HttpConfig.class), null, dependencyFactory29, kind2, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory210 = new DependencyFactory2(4);
        SingleDefinition single5 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(RetryPolicy.class), null, dependencyFactory210, kind, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single5);
        }
        new BindingRegistrar(module, single5);
        DependencyFactory2 dependencyFactory211 = new DependencyFactory2(6);
        // StartupTask is the last definition here. Its index 6 completes the DependencyFactory2
        // range 3 to 13 that this method uses, each index once.
        SingleDefinition single6 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(StartupTask.class), null, dependencyFactory211, kind, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single6);
        }
        new BindingRegistrar(module, single6);
        // Unit.INSTANCE is the only value this method returns. Any failure along the way surfaces
        // as an exception, and nothing here removes definitions that were already added or
        // registered before it.
        return Unit.INSTANCE;
    }

    /**
     * Reached only through index 27. It mixes Factory and Singleton kinds, and only the singletons
     * can be added to bindings.
     */
    private final Object registerFeatureServices(Object obj) {
        // Entry steps match registerCoreServices: cast, null check through getClass(), then the
        // root qualifier. A wrong argument fails before any definition exists.
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        DependencyFactory2 dependencyFactory2 = new DependencyFactory2(17);
        RootScopeRegistry.Companion.getClass();
        NamedQualifier rootQualifier = RootScopeRegistry.rootQualifier;
        // Here kind holds Factory and kind2 holds Singleton, the reverse of registerCoreServices,
        // so check the value each line passes rather than going by the local's name.
        DefinitionKind kind = DefinitionKind.Factory;
        // Clock2 is Factory kind, so it is registered without touching bindings. The bindings
        // reference fetched next is first used for CurrentActivityHolder.
        FactoryDefinition factory = Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(Clock2.class), null, dependencyFactory2, kind, EmptyItems.DEFAULT, null, 64, null), module);
        AbstractCollection abstractCollection = module.bindings;
        new BindingRegistrar(module, factory);
        DependencyFactory2 dependencyFactory22 = new DependencyFactory2(20);
        DefinitionKind kind2 = DefinitionKind.Singleton;
        // CurrentActivityHolder is the first singleton in this method, so it is the first
        // definition that can enter bindings.
        SingleDefinition single = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(CurrentActivityHolder.class), null, dependencyFactory22, kind2, EmptyItems.DEFAULT, null, 64, null), module);
        // eager is read here, after the first definition, because Clock2 never needs it.
        boolean eager = module.eager;
        if (eager) {
            abstractCollection.add(single);
        }
        new BindingRegistrar(module, single);
        DependencyFactory2 dependencyFactory23 = new DependencyFactory2(21);
        // JsonCodec and CmsJsonProvider are separate singleton types, so each is bound without a
        // NamedQualifier.
        SingleDefinition single2 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(JsonCodec.class), null, dependencyFactory23, kind2, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single2);
        }
        new BindingRegistrar(module, single2);
        DependencyFactory2 dependencyFactory24 = new DependencyFactory2(22);
        SingleDefinition single3 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(CmsJsonProvider.class), null, dependencyFactory24, kind2, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single3);
        }
        new BindingRegistrar(module, single3);
        DependencyFactory2 dependencyFactory25 = new DependencyFactory2(23);
        // AppInfoSource and DateFormatProvider are Factory kind and go straight to
        // BindingRegistrar, skipping bindings.
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(AppInfoSource.class), null, dependencyFactory25, kind, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory26 = new DependencyFactory2(24);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(DateFormatProvider.class), null, dependencyFactory26, kind, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory27 = new DependencyFactory2(25);
        SingleDefinition single4 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(ContextProvider2.class), null, dependencyFactory27, kind2, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single4);
        }
        new BindingRegistrar(module, single4);
        // Factory indices jump back to 14 here. ModelRepository, SyncRepository, PromptRepository,
        // BitmapSource and Logger3 take 14, 15, 16, 18 and 19, while 17 went to Clock2 at the top.
        DependencyFactory2 dependencyFactory28 = new DependencyFactory2(14);
        // ModelRepository is the last singleton in this method. The four definitions after it are
        // all Factory kind, so none of them reaches bindings whatever eager says.
        SingleDefinition single5 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(ModelRepository.class), null, dependencyFactory28, kind2, EmptyItems.DEFAULT, null, 64, null), module);
        if (eager) {
            abstractCollection.add(single5);
        }
        new BindingRegistrar(module, single5);
        DependencyFactory2 dependencyFactory29 = new DependencyFactory2(15);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(SyncRepository.class), null, dependencyFactory29, kind, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory210 = new DependencyFactory2(16);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(PromptRepository.class), null, dependencyFactory210, kind, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory211 = new DependencyFactory2(18);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(BitmapSource.class), null, dependencyFactory211, kind, EmptyItems.DEFAULT, null, 64, null), module));
        DependencyFactory2 dependencyFactory212 = new DependencyFactory2(19);
        new BindingRegistrar(module, Exceptions2.factory(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(Logger3.class), null, dependencyFactory212, kind, EmptyItems.DEFAULT, null, 64, null), module));
        // As in registerCoreServices, the block ends with Unit, and invoke passes that value back
        // unchanged for index 27.
        return Unit.INSTANCE;
    }

    /**
     * Each branch casts obj to its own expected type. A mismatched argument throws
     * ClassCastException, and the module branches return Unit after registering.
     */
    @Override
    public final Object invoke(Object obj) {
        // result starts as null and is never set on most paths. Cases 13, 14, 15 and 25 return it
        // as their "nothing found" value, and case 11 returns it when no Activity is found.
        Object result = null;
        // Every index outside 0..28 falls through to the default branch, including negative
        // values. That branch casts obj to ModuleContext, so an unknown index paired with any
        // other argument type ends in ClassCastException rather than a no-op.
        switch (this.index) {
            // Case 0 and case 26 have the same shape: cast to LayoutItem.Scope, then return Unit.
            case 0:
                // Case 0 does nothing with the scope and returns Unit. A null argument passes the
                // cast without error.
                LayoutItem.Scope scope = (LayoutItem.Scope) obj;
                return Unit.INSTANCE;
            case 1:
                // A non-List argument throws ClassCastException at this cast, before any element
                // is read.
                List values = (List) obj;
                // The list must hold at least two Number elements. Fewer throws
                // IndexOutOfBoundsException, and a non-Number throws ClassCastException. Example:
                // [3, 7] gives ListPosition(3, 7). Values are narrowed by intValue(): 2.9 becomes
                // 2, and 5000000000L becomes 705032704.
                return new ListPosition(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            // Case 2 unboxes the Integer, which throws NullPointerException on null and
            // ClassCastException on other types. It then returns EmptyItems.DEFAULT whatever the
            // value was, so 0 and 42 give the same result.
            case 2:
                ((Integer) obj).intValue();
                return EmptyItems.DEFAULT;
            // Cases 2 and 3 both take an Integer and return the same thing for any value. They
            // differ in the result: EmptyItems.DEFAULT for 2 and the boxed -1 for 3.
            case 3:
                ((Integer) obj).getClass();
                ListLayoutSnapshot emptyLayout = ListStateDefaults.EMPTY;
                // Returns -1, boxed as Integer, for every non-null Integer. A null argument throws
                // at getClass() first.
                return -1;
            case 4:
                // Case 4 registers the billing group. Its eight DependencyFactory3 indices run
                // from 19 to 26 in registration order.
                ModuleContext module2 = (ModuleContext) obj;
                // getClass() on a null module throws NullPointerException before any definition is
                // built or registered. The other module blocks begin the same way.
                module2.getClass();
                // Each billing binding uses a separate NamedQualifier built from the same
                // "billing_api" text: here for Retrofit, and below for GsonConverterFactory and
                // OkHttpClient. A rename has to touch all three to keep the group consistent.
                NamedQualifier stringQualifier = new NamedQualifier("billing_api");
                DependencyFactory3 dependencyFactory3 = new DependencyFactory3(19);
                RootScopeRegistry.Companion.getClass();
                // Each inline module case reads RootScopeRegistry.rootQualifier into its own
                // local, the same way the two private methods do.
                NamedQualifier rootQualifier = RootScopeRegistry.rootQualifier;
                // Every definition in case 4 is a singleton, so all eight can be added to bindings
                // when eager is set.
                DefinitionKind kind = DefinitionKind.Singleton;
                // This is the "billing_api" Retrofit. The unqualified Retrofit and the
                // "name_facebook_capi" and "web_api" ones are registered in cases 5, 7 and 10.
                SingleDefinition single = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(Retrofit.class), stringQualifier, dependencyFactory3, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                AbstractCollection abstractCollection = module2.bindings;
                boolean eager = module2.eager;
                if (eager) {
                    abstractCollection.add(single);
                }
                new BindingRegistrar(module2, single);
                DependencyFactory3 dependencyFactory32 = new DependencyFactory3(20);
                // BillingService carries no qualifier. Only the Retrofit, GsonConverterFactory and
                // OkHttpClient bindings in this case use "billing_api", because those types are
                // also bound in other blocks.
                SingleDefinition single2 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(BillingService.class), null, dependencyFactory32, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single2);
                }
                new BindingRegistrar(module2, single2);
                NamedQualifier stringQualifier2 = new NamedQualifier("billing_api");
                DependencyFactory3 dependencyFactory33 = new DependencyFactory3(21);
                SingleDefinition single3 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(GsonConverterFactory.class), stringQualifier2, dependencyFactory33, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single3);
                }
                new BindingRegistrar(module2, single3);
                NamedQualifier stringQualifier3 = new NamedQualifier("billing_api");
                DependencyFactory3 dependencyFactory34 = new DependencyFactory3(22);
                SingleDefinition single4 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(OkHttpClient.class), stringQualifier3, dependencyFactory34, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single4);
                }
                new BindingRegistrar(module2, single4);
                DependencyFactory3 dependencyFactory35 = new DependencyFactory3(23);
                // RequestSigner, TokenRefreshInterceptor, LogoutService and SessionService follow,
                // each an unqualified singleton with the next DependencyFactory3 index, 23 to 26.
                SingleDefinition single5 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(RequestSigner.class), null, dependencyFactory35, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single5);
                }
                new BindingRegistrar(module2, single5);
                DependencyFactory3 dependencyFactory36 = new DependencyFactory3(24);
                SingleDefinition single6 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(TokenRefreshInterceptor.class), null, dependencyFactory36, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single6);
                }
                new BindingRegistrar(module2, single6);
                DependencyFactory3 dependencyFactory37 = new DependencyFactory3(25);
                SingleDefinition single7 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(LogoutService.class), null, dependencyFactory37, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single7);
                }
                new BindingRegistrar(module2, single7);
                DependencyFactory3 dependencyFactory38 = new DependencyFactory3(26);
                SingleDefinition single8 = Exceptions2.single(new DefinitionSpec(rootQualifier, ReflectionRenderer.instance.classOf(SessionService.class), null, dependencyFactory38, kind, EmptyItems.DEFAULT, null, 64, null), module2);
                if (eager) {
                    abstractCollection.add(single8);
                }
                new BindingRegistrar(module2, single8);
                return Unit.INSTANCE;
            case 5:
                // Case 5 registers thirteen unqualified singletons. Twelve of them take
                // DependencyFactory1 indices 0 through 11, and AppConfig2 takes
                // DependencyFactory3(29).
                ModuleContext module3 = (ModuleContext) obj;
                module3.getClass();
                DependencyFactory1 dependencyFactory1 = new DependencyFactory1(3);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier2 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind2 = DefinitionKind.Singleton;
                // These Retrofit and OkHttpClient singletons carry no qualifier. That keeps them
                // apart from the named variants that cases 4, 7 and 10 register for the same two
                // types.
                SingleDefinition single9 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(Retrofit.class), null, dependencyFactory1, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                AbstractCollection abstractCollection2 = module3.bindings;
                boolean eager2 = module3.eager;
                if (eager2) {
                    abstractCollection2.add(single9);
                }
                new BindingRegistrar(module3, single9);
                DependencyFactory1 dependencyFactory12 = new DependencyFactory1(7);
                // OkHttpClient uses DependencyFactory1(7), not 4. Indices 4 to 6 go to
                // ActionSource, ScopedListener and LastModelStore at the end of this case.
                SingleDefinition single10 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(OkHttpClient.class), null, dependencyFactory12, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single10);
                }
                new BindingRegistrar(module3, single10);
                DependencyFactory1 dependencyFactory13 = new DependencyFactory1(8);
                // SettingsStore, AuthInterceptor, DeepLinkHandler and AnalyticsTracker take
                // DependencyFactory1 indices 8 to 11 in order.
                SingleDefinition single11 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(SettingsStore.class), null, dependencyFactory13, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single11);
                }
                new BindingRegistrar(module3, single11);
                DependencyFactory1 dependencyFactory14 = new DependencyFactory1(9);
                SingleDefinition single12 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(AuthInterceptor.class), null, dependencyFactory14, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single12);
                }
                new BindingRegistrar(module3, single12);
                DependencyFactory1 dependencyFactory15 = new DependencyFactory1(10);
                SingleDefinition single13 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(DeepLinkHandler.class), null, dependencyFactory15, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single13);
                }
                new BindingRegistrar(module3, single13);
                DependencyFactory1 dependencyFactory16 = new DependencyFactory1(11);
                SingleDefinition single14 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(AnalyticsTracker.class), null, dependencyFactory16, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single14);
                }
                new BindingRegistrar(module3, single14);
                // This block otherwise uses DependencyFactory1, but this one binding uses
                // DependencyFactory3(29). The number is read together with its class, so
                // DependencyFactory1(29) in case 6 is a different factory.
                DependencyFactory3 dependencyFactory39 = new DependencyFactory3(29);
                SingleDefinition single15 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(AppConfig2.class), null, dependencyFactory39, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single15);
                }
                new BindingRegistrar(module3, single15);
                // After AppConfig2 the DependencyFactory1 indices restart at 0 and run 0, 1, 2, 4,
                // 5, 6, because 3 was used for Retrofit at the top of this case.
                DependencyFactory1 dependencyFactory17 = new DependencyFactory1(0);
                SingleDefinition single16 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(StorageRepository.class), null, dependencyFactory17, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single16);
                }
                new BindingRegistrar(module3, single16);
                DependencyFactory1 dependencyFactory18 = new DependencyFactory1(1);
                SingleDefinition single17 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(ChatService.class), null, dependencyFactory18, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single17);
                }
                new BindingRegistrar(module3, single17);
                DependencyFactory1 dependencyFactory19 = new DependencyFactory1(2);
                SingleDefinition single18 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(ImageUploader.class), null, dependencyFactory19, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single18);
                }
                new BindingRegistrar(module3, single18);
                DependencyFactory1 dependencyFactory110 = new DependencyFactory1(4);
                SingleDefinition single19 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(ActionSource.class), null, dependencyFactory110, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single19);
                }
                new BindingRegistrar(module3, single19);
                DependencyFactory1 dependencyFactory111 = new DependencyFactory1(5);
                SingleDefinition single20 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(ScopedListener.class), null, dependencyFactory111, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single20);
                }
                new BindingRegistrar(module3, single20);
                DependencyFactory1 dependencyFactory112 = new DependencyFactory1(6);
                SingleDefinition single21 = Exceptions2.single(new DefinitionSpec(rootQualifier2, ReflectionRenderer.instance.classOf(LastModelStore.class), null, dependencyFactory112, kind2, EmptyItems.DEFAULT, null, 64, null), module3);
                if (eager2) {
                    abstractCollection2.add(single21);
                }
                new BindingRegistrar(module3, single21);
                return Unit.INSTANCE;
            case 6:
                // Case 6 registers twenty-one singletons: eighteen with DependencyFactory1 and
                // three with DependencyFactory4. Two of them share the RemoteLoader type and are
                // kept apart by qualifiers.
                ModuleContext module4 = (ModuleContext) obj;
                module4.getClass();
                DependencyFactory1 dependencyFactory113 = new DependencyFactory1(22);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier3 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind3 = DefinitionKind.Singleton;
                // Database comes from the imported library package. The other types bound in this
                // case are used by simple name from this package.
                SingleDefinition single22 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(Database.class), null, dependencyFactory113, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                AbstractCollection abstractCollection3 = module4.bindings;
                boolean eager3 = module4.eager;
                if (eager3) {
                    abstractCollection3.add(single22);
                }
                new BindingRegistrar(module4, single22);
                DependencyFactory1 dependencyFactory114 = new DependencyFactory1(14);
                // DatabaseHolder takes index 14 and TaskQueueHolder 16. Index 15 is left for the
                // second RemoteLoader near the end of this case.
                SingleDefinition single23 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(DatabaseHolder.class), null, dependencyFactory114, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single23);
                }
                new BindingRegistrar(module4, single23);
                DependencyFactory1 dependencyFactory115 = new DependencyFactory1(16);
                SingleDefinition single24 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(TaskQueueHolder.class), null, dependencyFactory115, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single24);
                }
                new BindingRegistrar(module4, single24);
                DependencyFactory1 dependencyFactory116 = new DependencyFactory1(17);
                SingleDefinition single25 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(SessionStoreHolder.class), null, dependencyFactory116, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single25);
                }
                new BindingRegistrar(module4, single25);
                DependencyFactory1 dependencyFactory117 = new DependencyFactory1(18);
                SingleDefinition single26 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(MetadataHolder.class), null, dependencyFactory117, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single26);
                }
                new BindingRegistrar(module4, single26);
                DependencyFactory1 dependencyFactory118 = new DependencyFactory1(19);
                SingleDefinition single27 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(ChatDatabase.class), null, dependencyFactory118, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single27);
                }
                new BindingRegistrar(module4, single27);
                DependencyFactory1 dependencyFactory119 = new DependencyFactory1(20);
                SingleDefinition single28 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(RemoteStore.class), null, dependencyFactory119, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single28);
                }
                new BindingRegistrar(module4, single28);
                DependencyFactory1 dependencyFactory120 = new DependencyFactory1(21);
                SingleDefinition single29 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(CacheStore.class), null, dependencyFactory120, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single29);
                }
                new BindingRegistrar(module4, single29);
                DependencyFactory1 dependencyFactory121 = new DependencyFactory1(23);
                SingleDefinition single30 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(ConfigStore.class), null, dependencyFactory121, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single30);
                }
                new BindingRegistrar(module4, single30);
                DependencyFactory1 dependencyFactory122 = new DependencyFactory1(24);
                SingleDefinition single31 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(FilePayloadDaoContract.class), null, dependencyFactory122, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single31);
                }
                new BindingRegistrar(module4, single31);
                DependencyFactory1 dependencyFactory123 = new DependencyFactory1(25);
                SingleDefinition single32 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(OperationStoreHolder.class), null, dependencyFactory123, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single32);
                }
                new BindingRegistrar(module4, single32);
                DependencyFactory1 dependencyFactory124 = new DependencyFactory1(26);
                SingleDefinition single33 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(MessageStoreHolder.class), null, dependencyFactory124, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single33);
                }
                new BindingRegistrar(module4, single33);
                DependencyFactory1 dependencyFactory125 = new DependencyFactory1(27);
                SingleDefinition single34 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(ApiServiceHolder.class), null, dependencyFactory125, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single34);
                }
                new BindingRegistrar(module4, single34);
                DependencyFactory1 dependencyFactory126 = new DependencyFactory1(28);
                SingleDefinition single35 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(LocalStore.class), null, dependencyFactory126, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single35);
                }
                new BindingRegistrar(module4, single35);
                DependencyFactory1 dependencyFactory127 = new DependencyFactory1(29);
                SingleDefinition single36 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(SyncStore.class), null, dependencyFactory127, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single36);
                }
                new BindingRegistrar(module4, single36);
                // The three DependencyFactory4 definitions here use indices 0, 1 and 2. Case 7
                // continues that class from index 4.
                DependencyFactory4 dependencyFactory4 = new DependencyFactory4(0);
                SingleDefinition single37 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(BaseDependency.class), null, dependencyFactory4, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single37);
                }
                new BindingRegistrar(module4, single37);
                DependencyFactory4 dependencyFactory42 = new DependencyFactory4(1);
                SingleDefinition single38 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(BaseDependencySeven.class), null, dependencyFactory42, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single38);
                }
                new BindingRegistrar(module4, single38);
                DependencyFactory4 dependencyFactory43 = new DependencyFactory4(2);
                SingleDefinition single39 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(FileSaver.class), null, dependencyFactory43, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single39);
                }
                new BindingRegistrar(module4, single39);
                // The block returns to DependencyFactory1 for FileStore2 and the two RemoteLoader
                // bindings, with indices 12, 13 and 15.
                DependencyFactory1 dependencyFactory128 = new DependencyFactory1(12);
                SingleDefinition single40 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(FileStore2.class), null, dependencyFactory128, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single40);
                }
                new BindingRegistrar(module4, single40);
                // RemoteLoader is bound twice in this block, once under "coil" and once under
                // "simple_http" below. Dropping either qualifier would leave two RemoteLoader
                // singletons with the same key.
                NamedQualifier stringQualifier4 = new NamedQualifier("coil");
                DependencyFactory1 dependencyFactory129 = new DependencyFactory1(13);
                SingleDefinition single41 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(RemoteLoader.class), stringQualifier4, dependencyFactory129, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single41);
                }
                new BindingRegistrar(module4, single41);
                // This second RemoteLoader differs from the first only in its qualifier text and
                // its factory index, 15 instead of 13.
                NamedQualifier stringQualifier5 = new NamedQualifier("simple_http");
                DependencyFactory1 dependencyFactory130 = new DependencyFactory1(15);
                SingleDefinition single42 = Exceptions2.single(new DefinitionSpec(rootQualifier3, ReflectionRenderer.instance.classOf(RemoteLoader.class), stringQualifier5, dependencyFactory130, kind3, EmptyItems.DEFAULT, null, 64, null), module4);
                if (eager3) {
                    abstractCollection3.add(single42);
                }
                new BindingRegistrar(module4, single42);
                return Unit.INSTANCE;
            case 7:
                // Case 7 registers six singletons with DependencyFactory4 indices 4 through 9, in
                // the same order as they appear.
                ModuleContext module5 = (ModuleContext) obj;
                module5.getClass();
                // Retrofit, GsonConverterFactory and OkHttpClient in this block each get their own
                // NamedQualifier with the same "name_facebook_capi" text. All three must be
                // renamed together.
                NamedQualifier stringQualifier6 = new NamedQualifier("name_facebook_capi");
                DependencyFactory4 dependencyFactory44 = new DependencyFactory4(4);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier4 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind4 = DefinitionKind.Singleton;
                SingleDefinition single43 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(Retrofit.class), stringQualifier6, dependencyFactory44, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                AbstractCollection abstractCollection4 = module5.bindings;
                boolean eager4 = module5.eager;
                if (eager4) {
                    abstractCollection4.add(single43);
                }
                new BindingRegistrar(module5, single43);
                DependencyFactory4 dependencyFactory45 = new DependencyFactory4(5);
                // CapiService, CapiEventMapper and CapiEventSender are unqualified. Only the three
                // library types that other blocks also bind need the shared qualifier.
                SingleDefinition single44 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(CapiService.class), null, dependencyFactory45, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                if (eager4) {
                    abstractCollection4.add(single44);
                }
                new BindingRegistrar(module5, single44);
                NamedQualifier stringQualifier7 = new NamedQualifier("name_facebook_capi");
                DependencyFactory4 dependencyFactory46 = new DependencyFactory4(6);
                SingleDefinition single45 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(GsonConverterFactory.class), stringQualifier7, dependencyFactory46, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                if (eager4) {
                    abstractCollection4.add(single45);
                }
                new BindingRegistrar(module5, single45);
                NamedQualifier stringQualifier8 = new NamedQualifier("name_facebook_capi");
                DependencyFactory4 dependencyFactory47 = new DependencyFactory4(7);
                SingleDefinition single46 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(OkHttpClient.class), stringQualifier8, dependencyFactory47, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                if (eager4) {
                    abstractCollection4.add(single46);
                }
                new BindingRegistrar(module5, single46);
                DependencyFactory4 dependencyFactory48 = new DependencyFactory4(8);
                SingleDefinition single47 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(CapiEventMapper.class), null, dependencyFactory48, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                if (eager4) {
                    abstractCollection4.add(single47);
                }
                new BindingRegistrar(module5, single47);
                DependencyFactory4 dependencyFactory49 = new DependencyFactory4(9);
                SingleDefinition single48 = Exceptions2.single(new DefinitionSpec(rootQualifier4, ReflectionRenderer.instance.classOf(CapiEventSender.class), null, dependencyFactory49, kind4, EmptyItems.DEFAULT, null, 64, null), module5);
                if (eager4) {
                    abstractCollection4.add(single48);
                }
                new BindingRegistrar(module5, single48);
                return Unit.INSTANCE;
            case 8:
                // Case 8 registers two singletons and one factory, with DependencyFactory4 indices
                // 11, 12 and 13.
                ModuleContext module6 = (ModuleContext) obj;
                module6.getClass();
                DependencyFactory4 dependencyFactory410 = new DependencyFactory4(11);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier5 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind5 = DefinitionKind.Singleton;
                // UpdateCheckService and UpdateEventLogger are singletons, so unlike the
                // controller at the end of this case they can enter bindings.
                SingleDefinition single49 = Exceptions2.single(new DefinitionSpec(rootQualifier5, ReflectionRenderer.instance.classOf(UpdateCheckService.class), null, dependencyFactory410, kind5, EmptyItems.DEFAULT, null, 64, null), module6);
                AbstractCollection abstractCollection5 = module6.bindings;
                boolean eager5 = module6.eager;
                if (eager5) {
                    abstractCollection5.add(single49);
                }
                new BindingRegistrar(module6, single49);
                DependencyFactory4 dependencyFactory411 = new DependencyFactory4(12);
                SingleDefinition single50 = Exceptions2.single(new DefinitionSpec(rootQualifier5, ReflectionRenderer.instance.classOf(UpdateEventLogger.class), null, dependencyFactory411, kind5, EmptyItems.DEFAULT, null, 64, null), module6);
                if (eager5) {
                    abstractCollection5.add(single50);
                }
                new BindingRegistrar(module6, single50);
                DependencyFactory4 dependencyFactory4_13 = new DependencyFactory4(13);
                // InAppUpdateController is the only Factory-kind definition in this block. It is
                // therefore never added to bindings, even when eager is set.
                DefinitionKind factoryKind5 = DefinitionKind.Factory;
                new BindingRegistrar(module6, Exceptions2.factory(new DefinitionSpec(rootQualifier5, ReflectionRenderer.instance.classOf(InAppUpdateController.class), null, dependencyFactory4_13, factoryKind5, EmptyItems.DEFAULT, null, 64, null), module6));
                return Unit.INSTANCE;
            case 9:
                // Case 9 registers three unqualified singletons with DependencyFactory4 indices
                // 17, 18 and 19.
                ModuleContext module7 = (ModuleContext) obj;
                module7.getClass();
                DependencyFactory4 dependencyFactory412 = new DependencyFactory4(17);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier6 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind6 = DefinitionKind.Singleton;
                // SubscriptionRepository and BillingConnection carry no NamedQualifier, so they do
                // not use the "billing_api" text that case 4 attaches to its library types.
                SingleDefinition single51 = Exceptions2.single(new DefinitionSpec(rootQualifier6, ReflectionRenderer.instance.classOf(SubscriptionRepository.class), null, dependencyFactory412, kind6, EmptyItems.DEFAULT, null, 64, null), module7);
                AbstractCollection abstractCollection6 = module7.bindings;
                boolean eager6 = module7.eager;
                if (eager6) {
                    abstractCollection6.add(single51);
                }
                new BindingRegistrar(module7, single51);
                DependencyFactory4 dependencyFactory413 = new DependencyFactory4(18);
                SingleDefinition single52 = Exceptions2.single(new DefinitionSpec(rootQualifier6, ReflectionRenderer.instance.classOf(BillingConnection.class), null, dependencyFactory413, kind6, EmptyItems.DEFAULT, null, 64, null), module7);
                if (eager6) {
                    abstractCollection6.add(single52);
                }
                new BindingRegistrar(module7, single52);
                DependencyFactory4 dependencyFactory414 = new DependencyFactory4(19);
                SingleDefinition single53 = Exceptions2.single(new DefinitionSpec(rootQualifier6, ReflectionRenderer.instance.classOf(CacheDirHolder.class), null, dependencyFactory414, kind6, EmptyItems.DEFAULT, null, 64, null), module7);
                if (eager6) {
                    abstractCollection6.add(single53);
                }
                new BindingRegistrar(module7, single53);
                return Unit.INSTANCE;
            case 10:
                // Case 10 registers eleven singletons. Ten take DependencyFactory4, and
                // ApiCallLogger takes DependencyFactory2.
                ModuleContext module8 = (ModuleContext) obj;
                module8.getClass();
                // The "web_api" text is repeated for Retrofit, GsonConverterFactory and
                // OkHttpClient in this block. Keep all three identical.
                NamedQualifier stringQualifier9 = new NamedQualifier("web_api");
                DependencyFactory4 dependencyFactory415 = new DependencyFactory4(22);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier7 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind7 = DefinitionKind.Singleton;
                SingleDefinition single54 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(Retrofit.class), stringQualifier9, dependencyFactory415, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                AbstractCollection abstractCollection7 = module8.bindings;
                boolean eager7 = module8.eager;
                if (eager7) {
                    abstractCollection7.add(single54);
                }
                new BindingRegistrar(module8, single54);
                // WebApiService takes index 24. Index 23 is left for ErrorSink, and 20 and 21 for
                // ApiRequestFactory and ApiClient, near the end of this case.
                DependencyFactory4 dependencyFactory416 = new DependencyFactory4(24);
                SingleDefinition single55 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(WebApiService.class), null, dependencyFactory416, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single55);
                }
                new BindingRegistrar(module8, single55);
                NamedQualifier stringQualifier10 = new NamedQualifier("web_api");
                DependencyFactory4 dependencyFactory417 = new DependencyFactory4(25);
                SingleDefinition single56 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(GsonConverterFactory.class), stringQualifier10, dependencyFactory417, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single56);
                }
                new BindingRegistrar(module8, single56);
                NamedQualifier stringQualifier11 = new NamedQualifier("web_api");
                DependencyFactory4 dependencyFactory418 = new DependencyFactory4(26);
                SingleDefinition single57 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(OkHttpClient.class), stringQualifier11, dependencyFactory418, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single57);
                }
                new BindingRegistrar(module8, single57);
                // TimeoutInterceptor, ApiConfig and ClientHeadersInterceptor take indices 27, 28
                // and 29 and carry no qualifier.
                DependencyFactory4 dependencyFactory419 = new DependencyFactory4(27);
                SingleDefinition single58 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(TimeoutInterceptor.class), null, dependencyFactory419, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single58);
                }
                new BindingRegistrar(module8, single58);
                DependencyFactory4 dependencyFactory420 = new DependencyFactory4(28);
                SingleDefinition single59 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ApiConfig.class), null, dependencyFactory420, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single59);
                }
                new BindingRegistrar(module8, single59);
                DependencyFactory4 dependencyFactory421 = new DependencyFactory4(29);
                SingleDefinition single60 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ClientHeadersInterceptor.class), null, dependencyFactory421, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single60);
                }
                new BindingRegistrar(module8, single60);
                // This block uses DependencyFactory4 everywhere except ApiCallLogger, which takes
                // DependencyFactory2(0).
                DependencyFactory2 dependencyFactory213 = new DependencyFactory2(0);
                SingleDefinition single61 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ApiCallLogger.class), null, dependencyFactory213, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single61);
                }
                new BindingRegistrar(module8, single61);
                // ApiRequestFactory and ApiClient take DependencyFactory4 indices 20 and 21, and
                // ErrorSink takes 23 last. Together they fill the indices skipped at the start of
                // this case.
                DependencyFactory4 dependencyFactory422 = new DependencyFactory4(20);
                SingleDefinition single62 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ApiRequestFactory.class), null, dependencyFactory422, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single62);
                }
                new BindingRegistrar(module8, single62);
                DependencyFactory4 dependencyFactory423 = new DependencyFactory4(21);
                SingleDefinition single63 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ApiClient.class), null, dependencyFactory423, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single63);
                }
                new BindingRegistrar(module8, single63);
                DependencyFactory4 dependencyFactory424 = new DependencyFactory4(23);
                SingleDefinition single64 = Exceptions2.single(new DefinitionSpec(rootQualifier7, ReflectionRenderer.instance.classOf(ErrorSink.class), null, dependencyFactory424, kind7, EmptyItems.DEFAULT, null, 64, null), module8);
                if (eager7) {
                    abstractCollection7.add(single64);
                }
                new BindingRegistrar(module8, single64);
                return Unit.INSTANCE;
            // Case 11 expects a NodeApplier2 and reads the Context stored under
            // ContextKeys.CONTEXT. An argument or stored value of another type throws
            // ClassCastException at its cast.
            case 11:
                // Walks the wrapper chain to the first hosting Activity.
                for (Context tempContext = (Context) ((NodeApplier2) obj).get(ContextKeys.CONTEXT); tempContext instanceof ContextWrapper; tempContext = ((ContextWrapper) tempContext).getBaseContext()) {
                    // An Activity is itself a ContextWrapper, so it is caught inside the loop
                    // before its base context is taken. The loop stops as soon as getBaseContext()
                    // yields a non-wrapper or null.
                    if (tempContext instanceof Activity) {
                        // result is assigned only here, so the return value is non-null exactly
                        // when an Activity was found. For an Activity wrapped once in a
                        // ContextWrapper, the first pass sees the wrapper, the second sees the
                        // Activity and stops.
                        result = tempContext;
                        break;
                    }
                }
                // This returns null when the context under ContextKeys.CONTEXT is not a
                // ContextWrapper, or when the chain ends with no Activity in it.
                return (Activity) result;
            case 12:
                ViewModelExtras extras = (ViewModelExtras) obj;
                // Each call builds a new SaveableBackStackEntryHolder from the value
                // androidx.lifecycle.e0.a returns for the extras. Nothing is cached between calls.
                return new SaveableBackStackEntryHolder(androidx.lifecycle.e0.a(extras));
            case 13:
                // For an Activity, which is a ContextWrapper, the result is its base context. For
                // a Context that is not a wrapper, the result is null.
                Context context = (Context) obj;
                boolean navEnabled = NavigationState.enabled;
                context.getClass();
                // Only one level is unwrapped. A non-wrapper context gives null, and a null
                // context throws at getClass().
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
            case 14:
                NavRequest request = (NavRequest) obj;
                int defaultId = NavDefaults.ID;
                request.getClass();
                // graph may be null. Whenever it is non-null, request.destination must also be
                // non-null, or the id comparison throws NullPointerException. For example, ids 5
                // and 5 return the graph, and ids 5 and 6 return null.
                RouteGraph graph = request.graph;
                // The graph is returned only when its nodeHolder id equals the destination id.
                // Otherwise, or when the graph is null, the result is null. Thanks to the &&
                // short-circuit, destination is read only for a non-null graph.
                return graph != null && graph.nodeHolder.id == request.destination.id ? graph : result;
            case 15:
                NavRequest request2 = (NavRequest) obj;
                int defaultId2 = NavDefaults.ID;
                // As in case 14, getClass() rejects a null request before graph is read.
                request2.getClass();
                RouteGraph graph2 = request2.graph;
                // The body is identical to case 14, so a change to one must be copied to the other
                // if both indices are to keep behaving alike.
                return graph2 != null && graph2.nodeHolder.id == request2.destination.id ? graph2 : result;
            case 16:
                ((ViewModelExtras) obj).getClass();
                // Every call returns a new BackStackViewModel. A null extras argument throws
                // before construction.
                return new BackStackViewModel();
            case 17:
                // Unlike cases 14 and 15, no id comparison is made, so any graph is returned
                // whatever the destination is.
                NavRequest request3 = (NavRequest) obj;
                request3.getClass();
                // This returns the graph field as is, so null passes straight through to the
                // caller.
                return request3.graph;
            case 18:
                // A null scope passes the cast. The result depends only on the constant tweenSpec
                // arguments, not on the scope.
                TransitionScope transitionScope = (TransitionScope) obj;
                // Cases 18 and 21 build on the same tweenSpec(700, 6, null) arguments and differ
                // only in infinite versus finite wrapping. Edit them together to keep them
                // matched.
                return AnimationSpecs.infinite(ModifierFactory.tweenSpec(700, 6, null), 2);
            case 19:
                // obj must be a TransitionScope that is also a TransitionHolder, and its
                // targetState() must be a BackStackEntry. Either mismatch throws
                // ClassCastException.
                NavRequest currentDestination = ((BackStackEntry) ((TransitionHolder) (TransitionScope) obj).targetState()).destination;
                currentDestination.getClass();
                ScreenNavigator.Destination screenDestination = (ScreenNavigator.Destination) currentDestination;
                NavRequest.COMPANION.getClass();
                // The hierarchy is walked to its end, so any exception raised while iterating
                // propagates out of invoke before the null return.
                for (Iterator iterator = NavRequest.Companion.hierarchy(screenDestination).iterator(); iterator.hasNext();) {
                    NavRequest navRequest = (NavRequest) iterator.next();
                }
                // Case 19 always returns null, whatever the hierarchy holds.
                return null;
            case 20:
                // A null entry throws NullPointerException at the field read. A null owner is
                // returned as it is.
                return ((BackStackEntry) obj).owner;
            case 21:
                TransitionScope transitionScope2 = (TransitionScope) obj;
                return AnimationSpecs.finite(ModifierFactory.tweenSpec(700, 6, null), 2);
            case 22:
                // Case 22 returns Unit for any AnnotatedStringBuilder or null, and this branch
                // makes no change to the builder.
                AnnotatedStringBuilder builder = (AnnotatedStringBuilder) obj;
                return Unit.INSTANCE;
            case 23:
                // The core block lives in a separate method. Like the inline module cases, it
                // returns Unit.
                return registerCoreServices(obj);
            case 24:
                ((CallbackScope.Callback) obj).invokeAction();
                return Unit.INSTANCE;
            case 25:
                NodeApplier2 node = (NodeApplier2) obj;
                PlatformSpec platformSpec = PlatformDefaults.SPEC;
                // Three values are read from the node, under ContextKeys.CONTEXT,
                // TimeDefaults.DENSITY and LayoutKeys.POSITION. A value of the wrong type under
                // any of these keys throws ClassCastException at its cast.
                Context context2 = (Context) node.get(ContextKeys.CONTEXT);
                ScreenDensity density = (ScreenDensity) node.get(TimeDefaults.DENSITY);
                // For a position whose first is 10 and second is 20, the frame is built as
                // ContentFrame(context2, density, 10, 20, null).
                ContentPosition position = (ContentPosition) node.get(LayoutKeys.POSITION);
                // A null position gives null instead of a ContentFrame. context2 and density are
                // passed on without any null check.
                return position != null ? new ContentFrame(context2, density, position.first, position.second, null) : result;
            case 26:
                LayoutItem.Scope layoutScope = (LayoutItem.Scope) obj;
                return Unit.INSTANCE;
            case 27:
                return registerFeatureServices(obj);
            // A non-Exception argument throws ClassCastException, and that exception is not caught
            // here.
            case 28:
                // The exception is consumed here, and Unit is returned without rethrowing it.
                Exception exc = (Exception) obj;
                return Unit.INSTANCE;
            // Indices 29 and above, and any negative index, register CrashReporter, ReportSender
            // and IntegrityCheckReporter as singletons.
            default:
                ModuleContext module11 = (ModuleContext) obj;
                module11.getClass();
                // The default block uses DependencyFactory2 indices 26, 27 and 28, after the 14 to
                // 25 used in registerFeatureServices.
                DependencyFactory2 dependencyFactory214 = new DependencyFactory2(26);
                RootScopeRegistry.Companion.getClass();
                NamedQualifier rootQualifier8 = RootScopeRegistry.rootQualifier;
                DefinitionKind kind8 = DefinitionKind.Singleton;
                // CrashReporter, ReportSender and IntegrityCheckReporter are all unqualified
                // singletons, so each can enter bindings when eager is set.
                SingleDefinition single65 = Exceptions2.single(new DefinitionSpec(rootQualifier8, ReflectionRenderer.instance.classOf(CrashReporter.class), null, dependencyFactory214, kind8, EmptyItems.DEFAULT, null, 64, null), module11);
                AbstractCollection abstractCollection8 = module11.bindings;
                boolean eager9 = module11.eager;
                if (eager9) {
                    abstractCollection8.add(single65);
                }
                new BindingRegistrar(module11, single65);
                DependencyFactory2 dependencyFactory215 = new DependencyFactory2(27);
                SingleDefinition single66 = Exceptions2.single(new DefinitionSpec(rootQualifier8, ReflectionRenderer.instance.classOf(ReportSender.class), null, dependencyFactory215, kind8, EmptyItems.DEFAULT, null, 64, null), module11);
                if (eager9) {
                    abstractCollection8.add(single66);
                }
                new BindingRegistrar(module11, single66);
                DependencyFactory2 dependencyFactory216 = new DependencyFactory2(28);
                SingleDefinition single67 = Exceptions2.single(new DefinitionSpec(rootQualifier8, ReflectionRenderer.instance.classOf(IntegrityCheckReporter.class), null, dependencyFactory216, kind8, EmptyItems.DEFAULT, null, 64, null), module11);
                if (eager9) {
                    abstractCollection8.add(single67);
                }
                new BindingRegistrar(module11, single67);
                return Unit.INSTANCE;
        }
    }
}
