package modules;

import android.app.Application;
import android.content.Context;

import dimodules.ModulesBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the core module holding the application as Context and Application (androidContext).
 * As a definition it gives the application.
 */
public final class ApplicationModule implements Function1, Function2 {
    public final int kind;
    public final Application application;

    public ApplicationModule(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke(Object module) {
        ((ModulesBuilder) module).single(Context.class, this);
        ((ModulesBuilder) module).single(Application.class, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return application;
    }
}
