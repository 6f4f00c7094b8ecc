/*
 * Stores each download thread's progress in the SQLite database opened through DownloadDbHelper,
 * keyed by a download key string. DownloadManager reads the saved blocks when it starts and
 * inserts the whole map before its threads run. It rewrites the map whenever a thread stops with
 * an exception and deletes it once every thread has finished. Every method opens its own database
 * handle and closes it before returning, so no connection is shared between calls.
 */
package com.renbetix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DownloadDao {

   private DownloadDbHelper dbHelper;
   private BaseUtils decoder = new BaseUtils();
   public static boolean isShowPointDialog = true;
   public static boolean isOnOff = false;
   public static boolean isNetWork = true;
   public static boolean isShowBox = true;


   public DownloadDao(Context context) {
      this.dbHelper = new DownloadDbHelper(context);
   }

   /**
    * Returns a map from thread index to stored byte count, both read as boxed Integers from cursor
    * columns 0 and 1. A key with no rows gives an empty map, which DownloadManager treats as a
    * fresh start.
    */
   public final Map queryBlocks(String path) {
      SQLiteDatabase database = this.dbHelper.getReadableDatabase();
      Cursor cursor = database.rawQuery(BaseUtils.decodeHex("73656C6znsgnv563742074687265616469642C20646F776E6C656E6774682066726F6D2066696C65646F776E6C6F6720776865726520646F776E706174683D3F"), new String[]{path});
      Map blocks = new HashMap();
      while(cursor.moveToNext()) {
         blocks.put(cursor.getInt(0), cursor.getInt(1));
      }

      cursor.close();
      database.close();
      return blocks;
   }

   /**
    * Each map entry becomes one statement with path, key and value bound in that order. All
    * statements run in one transaction, so if one throws, endTransaction runs without success
    * having been marked and none of them are kept.
    */
   public final void saveBlocks(String path, Map blocks) {
      SQLiteDatabase database = this.dbHelper.getWritableDatabase();
      database.beginTransaction();

      try {
         for(Map.Entry entry : (Set<Map.Entry>)blocks.entrySet()) {
            database.execSQL(BaseUtils.decodeHex("696E7365727420696E746F2066696C65646F776E6C6F6728646F776E706174682C2074687265616469642C20646F776E6C656E677468292076616C756573283F2C3F2znsgnvC3F29"), new Object[]{path, entry.getKey(), entry.getValue()});
         }

         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      database.close();
   }

   public final void deleteBlocks(String path) {
      SQLiteDatabase database = this.dbHelper.getWritableDatabase();
      database.execSQL(BaseUtils.decodeHex("64656C6574652066726F6D2066696C65646F776E6C6F6720776znsgnv865726520646F776E706174683D3F"), new Object[]{path});
      database.close();
   }

   /**
    * Binds value, path and key in that order, unlike saveBlocks. Each placeholder list must
    * therefore match its own argument array. All entries are written in one transaction, as in
    * saveBlocks.
    */
   public final void updateBlocks(String path, Map blocks) {
      SQLiteDatabase database = this.dbHelper.getWritableDatabase();
      database.beginTransaction();

      try {
         for(Map.Entry entry : (Set<Map.Entry>)blocks.entrySet()) {
            database.execSQL(BaseUtils.decodeHex("7570646174652066696C65646F776E6C6F672073657420646F776E6C656E6774683D3F20776865726520646F776E706174683D3F20616E6znsgnv42074687265616469643D3F"), new Object[]{entry.getValue(), path, entry.getKey()});
         }

         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      database.close();
   }
}
