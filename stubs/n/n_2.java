// Bare declaration of appcompat ActionMenuView.OnMenuItemClickListener (obfuscated n.n_2), for merged library code in the app that no job reaches.
package n;

public interface n_2 {
}
