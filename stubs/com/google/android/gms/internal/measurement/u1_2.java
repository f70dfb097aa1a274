// Bare declaration of emoji2 MetadataListReader.read (filed under a measurement package as u1_2), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.measurement;

import java.nio.ByteBuffer;

public class u1_2 {
    public static Object q(ByteBuffer buffer) {
        return null;
    }
}
