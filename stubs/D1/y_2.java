// Bare declaration of Glide MultiModelLoaderFactory (obfuscated D1.y_2), for merged library code in the app that no job reaches.
package D1;

public class y_2 {
}
