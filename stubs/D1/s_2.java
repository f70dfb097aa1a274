// Bare declaration of Glide ModelLoaderFactory (obfuscated D1.s_2), for merged library code in the app that no job reaches.
package D1;

public interface s_2 {
    r_2 s(y_2 factory);
}
