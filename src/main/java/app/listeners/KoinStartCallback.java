package app.listeners;

import adapters.SoundListAdapter;
import androidx.lifecycle.Z;
import collections.AbstractItems;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MyApplication;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundListActivity;
import container.DiContainer;
import di.DiApplication;
import dilog.LogLevel;
import dimodule.ModulesBuilder;
import functions.UnaryCallback;
import helpers.ListHelpers;
import modules.ApplicationModule;
import registry.InstanceRegistry;
import runtime.NullChecks;
import values.UnitValue;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind selects the behaviour and fixes what target must be: 0 a MyApplication, 1 a
 * SoundListAdapter, any other an AbstractItems; a mismatch fails with ClassCastException.
 */
public final class KoinStartCallback implements UnaryCallback {
    public final int kind;
    public final Object target;

    public KoinStartCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                DiApplication diApplication = (DiApplication) obj;
                int marker = MyApplication.classMarker;
                NullChecks.checkParameter(diApplication, "$this$startKoin");
                MyApplication application = (MyApplication) this.target;
                DiContainer container = diApplication.container;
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
                // Core definitions load with the override flag set to true; the app modules after
                // them use the application's allowOverride setting.
                container.loadModules(ListHelpers.listOf(coreModule), true);
                ModulesBuilder appModules = application.appModules;
                // A null appModules throws here, before anything from it loads.
                NullChecks.checkParameter(appModules, "modules");
                List list = ListHelpers.listOf(appModules);
                boolean timingEnabled = logger2.l(level);
                boolean allowOverride = diApplication.allowOverride;
                // Both branches load the same list; timing only wraps the load when INFO logging
                // is enabled.
                if (timingEnabled) {
                    long nanoTime = System.nanoTime();
                    container.loadModules(list, allowOverride);
                    // Elapsed nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
                    double d = (System.nanoTime() - nanoTime) / 1E06;
                    NullChecks.checkParameter("Started " + ((ConcurrentHashMap) ((InstanceRegistry) container.registry).definitions).size() + " definitions in " + d
                            + " ms", "msg");
                } else {
                    container.loadModules(list, allowOverride);
                }
                return unit;
            }
            case 1: {
                // For kind 1 the argument must be a List; it replaces the adapter's items.
                List items = (List) obj;
                int marker = SoundListActivity.classMarker;
                ((SoundListAdapter) this.target).setItems(items);
                return unit;
            }
            default:
                // An element that is the collection itself prints as a placeholder, which stops
                // endless recursion when a collection contains itself.
                return obj == ((AbstractItems) this.target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
