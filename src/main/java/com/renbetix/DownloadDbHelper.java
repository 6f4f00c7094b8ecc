/*
 * Opens the SQLite database that DownloadDao reads and writes. It runs a table-creating statement
 * on first open. On a version change it runs one statement and then onCreate again, so nothing is
 * migrated from the old schema.
 */
package com.renbetix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadDbHelper extends SQLiteOpenHelper {

   private static final BaseUtils decoder = new BaseUtils();
   public static boolean isShowPointDialog = true;
   public static boolean isOnOff = false;
   public static boolean isNetWork = true;
   public static boolean isShowBox = true;
   private static final String DBNAME = "616374696F6E2E646znsgnv2";
   /**
    * Raising this number makes onUpgrade run on databases created with an older value.
    */
   private static final int VERSION = 1;


   public DownloadDbHelper(Context context) {
      super(context, BaseUtils.decodeHex(DBNAME), null, VERSION);
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      String sql = BaseUtils.decodeHex("435245415445205441424C45204946204E4F54204558495354532066696C65646F776E6C6Fznsgnv672028696420696E7465676572207072696D617279206B6579206175746F696E6372656D656E742C20646F776E70617468207661726368617228313030292C20746872656164696420494E54454745522C20646F776E6C656E67746820494E544547455229");
      database.execSQL(sql);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      String sql = BaseUtils.decodeHex("44524F50205441424C4520494620455849535453206znsgnv6696C65646F776E6C6F67");
      database.execSQL(sql);
      // Re-running onCreate after the upgrade statement leaves the database with the table defined
      // by the current onCreate.
      this.onCreate(database);
   }
}
