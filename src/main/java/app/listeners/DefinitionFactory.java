package app.listeners;

import android.content.Context;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MyApplication;
import context.ContextElement;
import context.ContextInterceptor;
import context.ContextPair;
import context.EmptyContext;
import context.ExecutionContext;
import context.InterceptorKey;
import functions.BinaryCallback;
import params.DefinitionParams;
import repository.VoiceRepository;
import runtime.ClassRefs;
import runtime.NullChecks;
import scope.DependencyScope;
import viewmodel.MainViewModel;

/**
 * Kinds 0 to 2 build DI definitions, 3 joins context elements into text, any other combines two
 * contexts; argument types must match the kind.
 */
public final class DefinitionFactory implements BinaryCallback {
    public final int kind;

    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DependencyScope scope = (DependencyScope) obj;
                DefinitionParams params = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                NullChecks.checkParameter(scope, "$this$single");
                NullChecks.checkParameter(params, "it");
                // A Context definition must already be resolvable from this scope.
                return new AdController((Context) scope.resolve(ClassRefs.of(Context.class), null));
            }
            case 1: {
                DependencyScope scope2 = (DependencyScope) obj;
                DefinitionParams params2 = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                NullChecks.checkParameter(scope2, "$this$single");
                NullChecks.checkParameter(params2, "it");
                return new VoiceRepository((Context) scope2.resolve(ClassRefs.of(Context.class), null));
            }
            case 2: {
                DependencyScope scope3 = (DependencyScope) obj;
                DefinitionParams params3 = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                NullChecks.checkParameter(scope3, "$this$viewModel");
                NullChecks.checkParameter(params3, "it");
                // Needs a VoiceRepository definition, which kind 1 supplies.
                return new MainViewModel((VoiceRepository) scope3.resolve(ClassRefs.of(VoiceRepository.class), null));
            }
            case 3: {
                String str = (String) obj;
                ContextElement contextElement = (ContextElement) obj2;
                NullChecks.checkParameter(str, "acc");
                NullChecks.checkParameter(contextElement, "element");
                // The first element is written without a separator: "" then A gives "A", then B
                // gives "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            }
            default: {
                // Adds the element to the context and keeps the interceptor as the last element.
                ExecutionContext context = (ExecutionContext) obj;
                ContextElement element = (ContextElement) obj2;
                NullChecks.checkParameter(context, "acc");
                NullChecks.checkParameter(element, "element");
                // Dropping the element's key first makes an element with an existing key replace
                // it rather than appear twice.
                ExecutionContext remaining = context.without(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // When nothing else remains, the element alone is the result, not a pair.
                if (remaining == empty) {
                    return element;
                }
                InterceptorKey key = InterceptorKey.INSTANCE;
                ContextInterceptor interceptor = (ContextInterceptor) remaining.elementFor(key);
                // Without an interceptor the new element is simply paired with what remains.
                if (interceptor == null) {
                    return new ContextPair(element, remaining);
                }
                ExecutionContext rest = remaining.without(key);
                // The interceptor was the only other element, so it is paired directly with the
                // new one.
                if (rest == empty) {
                    return new ContextPair(interceptor, element);
                }
                return new ContextPair(interceptor, new ContextPair(element, rest));
            }
        }
    }
}
