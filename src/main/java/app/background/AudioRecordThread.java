/*
 * Holds a recorder with its read buffer and size; running this thread only starts recording and
 * prints any exception.
 */
package app.background;

import android.media.AudioRecord;

public final class AudioRecordThread extends Thread {
   public AudioRecord audioRecord;
   public byte[] buffer;
   public int bufferSize;


   @Override
   public final void run() {
      try {
         this.audioRecord.startRecording();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
