// Bare declaration of Play services DynamiteModule.VersionPolicy.SelectionResult, for merged library code in the app that no job reaches.
package selection;

public class ModuleChoice {
}
