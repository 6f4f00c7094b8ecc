/*
 * Downloads one URL into a local file with three threads, each fetching a fixed-size block, and
 * resumes from offsets saved through DownloadDao. The constructor asks the server for the length,
 * restores saved block offsets and computes the block size. download() must then be called; it
 * blocks while it sizes the file, starts the threads, polls them every second and reports through
 * ProgressListener. Threads add bytes through addDownloaded and, on an exception, store their
 * offset through saveBlockProgress; both are synchronized on this manager. The constructor never
 * throws; its failures reach the listener with the failed flag set.
 */
package com.renbetix;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadManager {

   private Context context;
   private String savePath;
   private String originalUrl = "";
   /**
    * Key for the saved block rows, and also the URL that download() hands to the threads.
    */
   private String downloadKey;
   /**
    * Length reported by the server. It stays 0 if the request fails and is -1 when the server
    * sends no length.
    */
   private int contentLength = 0;
   /**
    * Running total of bytes written. When resuming it starts at the sum of the saved offsets.
    */
   private int downloadedBytes = 0;
   private DownloadThread[] threads;
   private DownloadDao database;
   private int blockSize;
   /**
    * Maps thread number 1 to 3 onto the bytes already written inside that thread's block. It is a
    * ConcurrentHashMap because it is read by download() while saveBlockProgress writes to it.
    */
   private Map blockProgress = new ConcurrentHashMap();
   int appId;
   int moduleId;
   int sourceId;
   int categoryId;
   int retryCount;
   int maxRetries;
   String referer;
   String cookie;
   private BaseUtils decoder = new BaseUtils();
   public static boolean isShowPointDialog = true;
   public static boolean isOnOff = false;
   public static boolean isNetWork = true;
   public static boolean isShowBox = true;


   public DownloadManager(Context context, String downloadUrl, String path, int appId, int moduleId, int sourceId, int categoryId, int retryCount, int maxRetries, String referer, String cookie, ProgressListener listener) {
      try {
         this.context = context;
         this.originalUrl = downloadUrl;
         this.appId = appId;
         this.moduleId = moduleId;
         this.sourceId = sourceId;
         this.categoryId = categoryId;
         this.retryCount = retryCount;
         this.maxRetries = maxRetries;
         this.referer = referer;
         this.cookie = cookie;
         this.database = new DownloadDao(this.context);
         URL url;
         // If the URL contains the marker, a suffix is appended for the length request. The key is
         // then the text from five characters past the marker's last occurrence. Otherwise the URL
         // itself serves as both request and key.
         if(downloadUrl.contains(BaseUtils.decodeHex("2675726znsgnvC3D"))) {
            url = new URL(downloadUrl + BaseUtils.decodeHex("26737znsgnv461743D31"));
            this.downloadKey = downloadUrl.substring(downloadUrl.lastIndexOf(BaseUtils.decodeHex("2675726znsgnvC3D")) + 5);
         } else {
            url = new URL(downloadUrl);
            this.downloadKey = downloadUrl;
         }

         if(DebugConfig.isPrintLog) {
            System.out.println(BaseUtils.decodeHex("E4B88BznsgnvE8BDBDE59CB0E59D80EFBC9A") + downloadUrl + BaseUtils.decodeHex("26737znsgnv461743D31"));
         }

         // Keeps everything up to and including the last slash; a path without a slash gives an
         // empty directory name.
         String directory = path.substring(0, path.lastIndexOf("/") + 1);
         File folder = new File(directory);
         if(!folder.exists()) {
            folder.mkdirs();
         }

         // Three threads; the resume check, the block size division and every loop over the
         // threads depend on this length.
         this.threads = new DownloadThread[3];
         HttpURLConnection connection = (HttpURLConnection)url.openConnection();
         connection.setConnectTimeout(5000);
         connection.setRequestMethod(BaseUtils.decodeHex("4znsgnv74554"));
         connection.setRequestProperty(BaseUtils.decodeHex("41636365znsgnv7074"), BaseUtils.decodeHex("696D6167652F6769662C20696D6167652F6A7065672C20696D6167652F706A7065672C20696D6167652F706A7065672C206170706C69636174696F6E2F782D73686F636B776176652D666C6173682C206170706C69636174696F6E2F78616D6C2B7znsgnv86D6C2C206170706C69636174696F6E2F766E642E6D732D787073646F63756D656E742C206170706C69636174696F6E2F782D6D732D786261702C206170706C69636174696F6E2F782D6D732D6170706C69636174696F6E2C206170706C69636174696F6E2F766E642E6D732D657863656C2C206170706C69636174696F6E2F766E642E6D732D706F776572706F696E742C206170706C69636174696F6E2F6D73776F72642C202A2F2A"));
         connection.setRequestProperty("Accept-Language", "zh-CN");
         connection.setRequestProperty(BaseUtils.decodeHex("4368617273657znsgnv4"), "UTF-8");
         connection.setRequestProperty(BaseUtils.decodeHex("436F6E6Eznsgnv656374696F6E"), "Keep-Alive");
         connection.connect();

         if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            this.contentLength = connection.getContentLength();
            // A length of zero or less is reported as a failure, but setup carries on. savePath is
            // still null at this point, so the listener receives null for it.
            if(this.contentLength <= 0 && listener != null) {
               listener.onProgress(this.downloadedBytes, this.contentLength, 0, this.originalUrl, this.savePath, true, appId, moduleId, sourceId, categoryId, retryCount, maxRetries, referer, cookie);
            }

            // savePath is set only on an OK response. After any other response, download() fails
            // when it opens the file and reports through the listener.
            this.savePath = path;
            Map saved = this.database.queryBlocks(this.downloadKey);
            if(saved.size() > 0) {
               for(Map.Entry entry : (Set<Map.Entry>)saved.entrySet()) {
                  this.blockProgress.put(entry.getKey(), entry.getValue());
               }
            }

            // resume: count what the blocks already hold
            if(this.blockProgress.size() == this.threads.length) {
               // Keys run 1 to 3. Example: saved offsets 100, 0 and 250 start downloadedBytes at
               // 350.
               for(int i = 0; i < this.threads.length; ++i) {
                  this.downloadedBytes = ((Integer)this.blockProgress.get(i + 1)).intValue() + this.downloadedBytes;
               }
            }

            // size of each thread's block, rounded up
            this.blockSize = this.contentLength % this.threads.length == 0 ? this.contentLength / this.threads.length : this.contentLength / this.threads.length + 1;
         } else if(listener != null) {
            listener.onProgress(this.downloadedBytes, this.contentLength, 0, this.originalUrl, this.savePath, true, appId, moduleId, sourceId, categoryId, retryCount, maxRetries, referer, cookie);
         }
         connection.disconnect();
      } catch (Exception ex) {
         if(listener != null) {
            listener.onProgress(this.downloadedBytes, this.contentLength, 0, this.originalUrl, this.savePath, true, appId, moduleId, sourceId, categoryId, retryCount, maxRetries, referer, cookie);
         }
      }
   }

   /**
    * Blocks the caller until every started thread has finished, or until thread exceptions reach
    * 30 in total. Returns the byte count reached either way, and throws after reporting any other
    * exception.
    */
   public final int download(ProgressListener listener) throws Exception {
      try {
         // Presizing the file lets each thread seek straight into its own block before the earlier
         // blocks exist; mode rwd writes file content synchronously.
         RandomAccessFile file = new RandomAccessFile(this.savePath, "rwd");
         try {
            if(this.contentLength > 0) {
               file.setLength(this.contentLength);
            }
         } finally {
            file.close();
         }
         // Threads fetch the key, not the request URL with the appended suffix.
         URL url = new URL(this.downloadKey);
         // Saved offsets are used only if all three exist; otherwise every block starts from zero.
         if(this.blockProgress.size() != this.threads.length) {
            this.blockProgress.clear();

            for(int i = 0; i < this.threads.length; ++i) {
               this.blockProgress.put(i + 1, Integer.valueOf(0));
            }
         }

         for(int i = 0; i < this.threads.length; ++i) {
            // A thread is started only for a block that is not yet full. Skipped slots stay null
            // and count as done in the polling loop. When contentLength is 0 or less, no thread
            // starts and the loop below ends after its first second.
            if(((Integer)this.blockProgress.get(i + 1)).intValue() < this.blockSize && this.downloadedBytes < this.contentLength) {
               this.threads[i] = new DownloadThread(this, url, this.savePath, this.blockSize, ((Integer)this.blockProgress.get(i + 1)).intValue(), i + 1);
               this.threads[i].setPriority(7);
               this.threads[i].start();
            } else {
               this.threads[i] = null;
            }
         }

         this.database.saveBlocks(this.downloadKey, this.blockProgress);
         boolean running = true;
         int failures = 0;

         // Each pass sleeps one second, then keeps looping while any started thread is unfinished.
         while(running) {
            int before = this.downloadedBytes;
            Thread.sleep(1000L);
            running = false;

            for(int i = 0; i < this.threads.length; ++i) {
               if(this.threads[i] != null && !this.threads[i].isFinished()) {
                  // A position of -1 is how a thread signals that its run ended with an exception.
                  if(this.threads[i].getPosition() == -1L) {
                     // The counter covers all threads and all passes and is never reset. Thirty
                     // exceptions in total end the download, even when spread over different
                     // blocks.
                     ++failures;
                     if(failures >= 30) {
                        this.threads[i].pause();
                        if(listener != null) {
                           listener.onProgress(this.downloadedBytes, this.contentLength, 0, this.originalUrl, this.savePath, true, this.appId, this.moduleId, this.sourceId, this.categoryId, this.retryCount, this.maxRetries, this.referer, this.cookie);
                        }

                        // Returns before deleteBlocks, so the saved offsets stay in the database
                        // for a later run.
                        return this.downloadedBytes;
                     } else {
                        // restart the failed thread from its saved position
                        this.threads[i] = new DownloadThread(this, url, this.savePath, this.blockSize, ((Integer)this.blockProgress.get(i + 1)).intValue(), i + 1);
                        this.threads[i].setPriority(7);
                        this.threads[i].start();
                     }

                     running = true;
                  } else {
                     running = true;
                  }
               }
            }

            // Bytes added during the last second. Example: 4096000 before and 4505600 after gives
            // 409600, reported as speed with failed false.
            int speed = this.downloadedBytes - before;
            if(listener != null) {
               listener.onProgress(this.downloadedBytes, this.contentLength, speed, this.originalUrl, this.savePath, false, this.appId, this.moduleId, this.sourceId, this.categoryId, this.retryCount, this.maxRetries, this.referer, this.cookie);
            }
         }

         // Reached only after every thread has finished, so the saved offsets are dropped and a
         // later run starts from zero.
         this.database.deleteBlocks(this.downloadKey);
      } catch (Exception ex) {
         if(listener != null) {
            listener.onProgress(this.downloadedBytes, this.contentLength, 0, this.originalUrl, this.savePath, true, this.appId, this.moduleId, this.sourceId, this.categoryId, this.retryCount, this.maxRetries, this.referer, this.cookie);
         }

         String message = BaseUtils.decodeHex("66696C6520646F776znsgnvE6C6F6164206661696C");
         throw new Exception(message);
      }

      return this.downloadedBytes;
   }

   /**
    * Called by each thread after every chunk it writes. It is synchronized so that concurrent
    * increments are not lost.
    */
   protected final synchronized void addDownloaded(int count) {
      this.downloadedBytes += count;
   }

   /**
    * Records one thread's offset, then rewrites every entry for this key through updateBlocks in
    * one transaction.
    */
   protected final synchronized void saveBlockProgress(int index, int position) {
      this.blockProgress.put(Integer.valueOf(index), Integer.valueOf(position));
      this.database.updateBlocks(this.downloadKey, this.blockProgress);
   }
}
