package com.renbetix;

final class ProgressNotifier2 implements Runnable {

   final DownloadThread thread;


   ProgressNotifier2(DownloadThread thread) {
      this.thread = thread;
   }

   @Override
   public final void run() {
      this.thread.manager.saveBlockProgress(this.thread.index, this.thread.position);
   }
}
