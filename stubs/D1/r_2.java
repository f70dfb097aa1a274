// Bare declaration of Glide ModelLoader (obfuscated D1.r_2), for merged library code in the app that no job reaches.
package D1;

public interface r_2 {
}
