package params;

/**
 * Koin's definition parameters; the app's definitions take none.
 */
public final class DefinitionParams {
}
