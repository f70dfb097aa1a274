// Bare declaration of androidx.activity SystemBarStyle, for merged library code in the app that no job reaches.
package systembars;

public class BarStyle {
}
