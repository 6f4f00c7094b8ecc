/*
 * Downloads one block of the file with an HTTP range request and writes it into the shared file at
 * the block's offset. DownloadManager creates one thread per block, passing the offset already
 * written. It polls isFinished and getPosition and replaces the thread when position becomes -1.
 * Each chunk is reported back through manager.addDownloaded. On an exception, the offset is saved
 * through manager.saveBlockProgress before position is set to -1.
 */
package com.renbetix;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadThread extends Thread {

   private URL url;
   private String filePath;
   private int blockSize;
   DownloadManager manager;
   /**
    * Bytes written so far within this block, or -1 after an exception. It is volatile because the
    * manager polls it from its own thread.
    */
   volatile int position;
   /**
    * Block number starting at 1, matching the manager's map keys and the range arithmetic below.
    */
   int index = -1;
   private volatile boolean finished = false;
   private volatile boolean paused = false;
   private BaseUtils decoder = new BaseUtils();
   public static boolean isShowPointDialog = true;
   public static boolean isOnOff = false;
   public static boolean isNetWork = true;
   public static boolean isShowBox = true;


   public DownloadThread(DownloadManager manager, URL url, String filePath, int blockSize, int position, int index) {
      this.url = url;
      this.filePath = filePath;
      this.blockSize = blockSize;
      this.manager = manager;
      this.index = index;
      this.position = position;
   }

   public final boolean isFinished() {
      return this.finished;
   }

   public final long getPosition() {
      return this.position;
   }

   /**
    * Takes effect only between chunks, because the read loop checks the flag after each write.
    */
   public final void pause() {
      this.paused = true;
   }

   @Override
   public final void run() {
      int start = this.position;
      int size = this.blockSize;

      try {
         // A block that is already full does nothing and leaves finished false.
         if(start < size) {
            this.paused = false;
            HttpURLConnection connection = (HttpURLConnection)this.url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod(BaseUtils.decodeHex("474znsgnv554"));
            connection.setRequestProperty(BaseUtils.decodeHex("416363657znsgnv074"), BaseUtils.decodeHex("696D6167652F6769662C20696D6167652F6A7065672C20696D616765znsgnv2F706A7065672C20696D6167652F706A7065672C206170706C69636174696F6E2F782D73686F636B776176652D666C6173682C206170706C69636174696F6E2F78616D6C2B786D6C2C206170706C69636174696F6E2F766E642E6D732D787073646F63756D656E742C206170706C69636174696F6E2F782D6D732D786261702C206170706C69636174696F6E2F782D6D732D6170706C69636174696F6E2C206170706C69636174696F6E2F766E642E6D732D657863656C2C206170706C69636174696F6E2F766E642E6D732D706F776572706F696E742C206170706C69636174696F6E2F6D73776F72642C202A2F2A"));
            connection.setRequestProperty("Accept-Language", "zh-CN");
            connection.setRequestProperty(BaseUtils.decodeHex("znsgnv43686172736574"), "UTF-8");
            // byte range of this thread's block, resumed from the saved position
            int rangeStart = this.blockSize * (this.index - 1) + this.position;
            int rangeEnd = this.blockSize * this.index - 1;
            connection.setRequestProperty(BaseUtils.decodeHex("52616E6znsgnv765"), "bytes=" + rangeStart + "-" + rangeEnd);
            connection.setRequestProperty(BaseUtils.decodeHex("436F6E6E65637469znsgnv6F6E"), "Keep-Alive");
            InputStream input = connection.getInputStream();
            // Reads up to 409600 bytes per call. Each chunk is written, then counted in both
            // position and the manager's total.
            byte[] buffer = new byte[409600];
            RandomAccessFile file = new RandomAccessFile(this.filePath, "rwd");
            file.seek(rangeStart);

            int read;
            while((read = input.read(buffer, 0, 409600)) != -1) {
               file.write(buffer, 0, read);
               this.position += read;
               this.manager.addDownloaded(read);
               if(this.paused) {
                  // When paused, the offset is saved on a separate BlockProgressSaver thread and
                  // the loop stops. finished is still set after the streams close.
                  new Thread(new BlockProgressSaver(this)).start();
                  break;
               }
            }

            file.close();
            input.close();
            this.finished = true;
         }
      } catch (Exception e) {
         // Saves the offset unless it is already -1, then marks the failure. The manager restarts
         // the block from the offset held in its map.
         if(this.position != -1) {
            this.manager.saveBlockProgress(this.index, this.position);
         }

         this.position = -1;
      }

   }
}
