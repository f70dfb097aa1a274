// Bare declaration of Glide ModelCache (obfuscated D1.o_2), for merged library code in the app that no job reaches.
package D1;

public class o_2 {
    public o_2(int kind, long size) {
    }
}
