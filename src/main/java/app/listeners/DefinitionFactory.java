/*
 * One Function2 whose kind field picks among five unrelated bodies. Kinds 0 to 2 are dependency
 * definitions that resolve a Context or a VoiceRepository from the scope and build an
 * AdController, a VoiceRepository or a MainViewModel, so kind 2 needs kind 1's repository
 * registered. Kind 3 folds coroutine context elements into a comma-separated string. Every other
 * kind folds an element into a context while keeping the interceptor last. The names given to the
 * null checks only appear in their error messages.
 */
package app.listeners;

import android.content.Context;

import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MyApplication;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import params.DefinitionParams;
import repository.VoiceRepository;
import scope.DependencyScope;
import app.viewmodel.MainViewModel;

public final class DefinitionFactory implements Function2 {
    public final int kind;

    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed by the constructor, and any value other than 0 to 3 takes the default
        // branch, not only 4.
        switch (this.kind) {
            case 0: {
                DependencyScope scope = (DependencyScope) obj;
                DefinitionParams params = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The Context is looked up by its Kotlin class with no qualifier, so a Context
                // definition must already be registered in the scope.
                return new AdController((Context) scope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null));
            }
            case 1: {
                DependencyScope scope2 = (DependencyScope) obj;
                DefinitionParams params2 = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                return new VoiceRepository((Context) scope2.resolve(Reflection.getOrCreateKotlinClass(Context.class), null));
            }
            case 2: {
                DependencyScope scope3 = (DependencyScope) obj;
                DefinitionParams params3 = (DefinitionParams) obj2;
                int marker = MyApplication.classMarker;
                Intrinsics.checkNotNullParameter(scope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params3, "it");
                return new MainViewModel((VoiceRepository) scope3.resolve(Reflection.getOrCreateKotlinClass(VoiceRepository.class), null));
            }
            case 3: {
                String str = (String) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // An empty accumulator marks the first element, so no leading separator is
                // written; folding A then B gives "A" and then "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            }
            default: {
                // Adds the element to the context and keeps the interceptor as the last element.
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element with the same key replaces the
                // old one instead of appearing twice.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return element;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = remaining.get(key);
                if (interceptor == null) {
                    // With no interceptor present, the element is simply appended at the end.
                    return new CombinedContext(remaining, element);
                }
                CoroutineContext rest = remaining.minusKey(key);
                if (rest == empty) {
                    // Here remaining held only the interceptor, so the result is the element
                    // followed by the interceptor.
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(rest, element), interceptor);
            }
        }
    }
}
