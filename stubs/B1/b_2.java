// Bare declaration of a Glide DiskCacheWriteLocker lock (obfuscated B1.b_2), for merged library code in the app that no job reaches.
package B1;

public class b_2 {
}
