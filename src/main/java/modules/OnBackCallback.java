/*
 * Registers three definitions into a module. AdController and VoiceRepository are singles, built
 * once, and MainViewModel is a factory, so each resolve builds a fresh one. kind is stored but
 * addModules never reads it.
 */
package modules;

import app.listeners.DefinitionFactory;
import app.ui.AdController;
import app.viewmodel.MainViewModel;

import dimodules.ModulesBuilder;

import repository.VoiceRepository;

/**
 * Kind 1: the app module's declarations (the Koin module lambda).
 */
public final class OnBackCallback {
    public final int kind;

    public OnBackCallback(int kind) {
        this.kind = kind;
    }

    public final void addModules(ModulesBuilder module) {
        module.single(AdController.class, new DefinitionFactory(0));
        module.single(VoiceRepository.class, new DefinitionFactory(1));
        module.factory(MainViewModel.class, new DefinitionFactory(2));
    }
}
