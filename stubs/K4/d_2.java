// Bare declaration of Firebase encoders-json JsonDataEncoderBuilder state (obfuscated K4.d_2), for merged library code in the app that no job reaches.
package K4;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
