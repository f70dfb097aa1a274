/*
 * Function1 with three bodies picked by kind, and target's type depends on that kind: a
 * MyApplication, a SoundListAdapter or an AbstractCollection. Kind 0 is a startKoin block that
 * loads a core module built from the application, then the application's dependency graph, timing
 * the second load when the logger's l check for INFO returns true. Kind 1 hands a list to the
 * adapter. Any other kind renders one collection element, printing "(this Collection)" when the
 * element is the collection itself, so a collection that contains itself does not recurse.
 */
package app.listeners;

import app.adapters.SoundListAdapter;
import androidx.lifecycle.Z;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MyApplication;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundListActivity;
import container.DiContainer;
import diapp.KoinAppBuilder;
import dilog.LogLevel;
import dimodules.ModulesBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import modules.ApplicationModule;
import registry.InstanceRegistry;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class KoinStartCallback implements Function1 {
    public final int kind;
    public final Object target;

    public KoinStartCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                KoinAppBuilder diApplication = (KoinAppBuilder) obj;
                int marker = MyApplication.classMarker;
                Intrinsics.checkNotNullParameter(diApplication, "$this$startKoin");
                MyApplication application = (MyApplication) this.target;
                DiContainer container = diApplication.koinApp;
                Z logger = (Z) container.logger;
                LogLevel level = LogLevel.INFO;
                boolean infoEnabled = logger.l(level);
                Z logger2 = (Z) container.logger;
                if (infoEnabled) {
                    logger2.l(level);
                }
                // The core definitions are loaded first, then the application's own modules.
                ApplicationModule applicationModule = new ApplicationModule(2, application);
                ModulesBuilder coreModule = new ModulesBuilder();
                applicationModule.invoke(coreModule);
                // The core module loads with override allowed (true), so its definitions may
                // replace existing ones; the application's modules then follow the builder's
                // allowOverride setting.
                container.loadModules(CollectionsKt.listOf(coreModule), true);
                ModulesBuilder appModules = application.dependencyGraph;
                Intrinsics.checkNotNullParameter(appModules, "modules");
                List list = CollectionsKt.listOf(appModules);
                boolean timingEnabled = logger2.l(level);
                boolean allowOverride = diApplication.allowOverride;
                if (timingEnabled) {
                    long nanoTime = System.nanoTime();
                    container.loadModules(list, allowOverride);
                    // Nanoseconds divided by 1E06 gives milliseconds, so 2,500,000 ns becomes 2.5
                    // ms.
                    double d = (System.nanoTime() - nanoTime) / 1E06;
                    // The count is the number of entries in the registry's definitions map after
                    // both loads; the built message is only passed to a null check.
                    Intrinsics.checkNotNullParameter("Started " + ((ConcurrentHashMap) ((InstanceRegistry) container.registry).definitions).size() + " definitions in " + d
                            + " ms", "msg");
                } else {
                    container.loadModules(list, allowOverride);
                }
                return unit;
            }
            case 1: {
                List items = (List) obj;
                int marker = SoundListActivity.classMarker;
                ((SoundListAdapter) this.target).setItems(items);
                return unit;
            }
            default:
                // Identity comparison, not equals, so only the very same collection object gets
                // the placeholder.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
