/*
 * A Runnable that, when run, has the thread's manager save that thread's block index and current
 * position.
 */
package com.renbetix;

final class BlockProgressSaver implements Runnable {

   final DownloadThread thread;


   BlockProgressSaver(DownloadThread thread) {
      this.thread = thread;
   }

   @Override
   public final void run() {
      this.thread.manager.saveBlockProgress(this.thread.index, this.thread.position);
   }
}
