// Bare declaration of Firebase encoders-json JsonValueObjectEncoderContext (obfuscated K4.e_2), for merged library code in the app that no job reaches.
package K4;

import android.util.JsonWriter;

import java.io.Writer;

public class e_2 {
    public final JsonWriter b;

    public e_2(Writer writer, Object a, Object b, Object c, Object d) {
        this.b = new JsonWriter(writer);
    }

    public e_2 h(Object value) {
        return this;
    }

    public void j() {
    }
}
