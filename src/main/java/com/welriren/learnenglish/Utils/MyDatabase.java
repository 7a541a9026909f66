/*
 * Reads word, sentence and lookup rows from a database file that SQLiteAssetHelper opens from the
 * app's assets, and writes to the tester table. Each read method opens the database and runs a
 * query built by concatenating the given table name or id. It then maps cursor columns into
 * CollectionModel or WordModel objects and closes the database. deleteAll calls getCount first to
 * decide whether anything is left to delete.
 */
package com.welriren.learnenglish.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Modelation.WordModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDatabase extends SQLiteAssetHelper {


    private static final int DATABASE_VERSION = 1;


    public MyDatabase(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }



    public List<CollectionModel> GetAllCollectionWord(String table) {

        final SQLiteDatabase db = getReadableDatabase();
        String ar;
        String en;
        int id;
        final List<CollectionModel> collections = new ArrayList<>();
        try {
            // Reads every row of the given table: column 0 becomes the id, and the arabic and
            // english columns become the two texts. On an empty table moveToFirst finds no row and
            // the first getString throws. The catch prints the exception, so an empty list is
            // returned.
            Cursor c = db.rawQuery("SELECT * FROM " + table, null);
            if (c == null) {
                return null;
            } else {
                // Looping through all rows and adding to list
                c.moveToFirst();
                do {
                    ar = c.getString(c.getColumnIndex("arabic"));
                    en = c.getString(c.getColumnIndex("english"));
                    id = c.getInt(0);
                    collections.add(new CollectionModel(ar, en, id));
                } while (c.moveToNext());
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
        return collections;
    }
    public List<CollectionModel> GetAllCollectionSentence(String table) {

        final SQLiteDatabase db = getReadableDatabase();
        String ar;
        String en;
        int id;
        final List<CollectionModel> collections = new ArrayList<>();
        try {
            Cursor c = db.rawQuery("SELECT * FROM " + table, null);
            if (c == null) {
                return null;
            } else {
                // Looping through all rows and adding to list
                c.moveToFirst();
                do {
                    // The arabic column is read into en and translate into ar. So the constructor
                    // receives translate first and arabic second, in the same (ar, en, id) order
                    // used above.
                    en = c.getString(c.getColumnIndex("arabic"));
                    ar = c.getString(c.getColumnIndex("translate"));
                    id = c.getInt(0);
                    collections.add(new CollectionModel(ar, en, id));
                } while (c.moveToNext());
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
        return collections;
    }


    public List<CollectionModel> getBrainWord(int id)
    {
        List<CollectionModel> list=new ArrayList<>();
        final SQLiteDatabase db = getReadableDatabase();
        // Rows are matched on ID, and the given id is stored in every model instead of a column
        // value. Arabic and English are looked up with capitalised column names.
        String query="select * from brainmap where ID="+id;
        Cursor cursor=db.rawQuery(query,null);
        if(cursor==null)
        {
            list=null;
        }
        else {
            cursor.moveToFirst();
            // Looping on isAfterLast instead of do-while means a query with no matches yields an
            // empty list.
            for(;!cursor.isAfterLast();)
            {
                list.add(new CollectionModel(cursor.getString(cursor.getColumnIndex("Arabic")),cursor.getString(cursor.getColumnIndex("English")),id));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();

        }
        return list;
    }


    public WordModel GetSingleWord(int id, String table)
    {
        final SQLiteDatabase db = getReadableDatabase();
        WordModel model = null;
        final Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
        // id is a zero-based row position in the whole table, not an ID value. id 0 reads the
        // first row, while an id at or past the row count makes moveToPosition fail, so null is
        // returned.
        if (cursor != null && cursor.moveToPosition(id)) {
            model = new WordModel(cursor.getInt(0)    // int pos
                  ,cursor.getString(cursor.getColumnIndex("english"))   // en
                  ,cursor.getString(cursor.getColumnIndex("arabic")));   // ar
            int count=cursor.getCount();
            // Both count and id get the table's row count, for example 50 for a 50-row table,
            // while the first constructor argument keeps column 0.
            model.setCount(count);
            model.setId(count);
            // closing connection
            cursor.close();
            db.close();
        }
        return model;
    }


    public int getCount(String table) {
        int count = 0;
        // count(*) is aliased countTable so the value can be read by column name; a null cursor
        // leaves count at 0.
        String selectQuery = "select count(*) as countTable  from " + table;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            count = cursor.getInt(cursor.getColumnIndex("countTable"));
            cursor.close();
            db.close();
        }
        return count;
    }

    /**
     * Adds one row to the tester table, filling only its arabic and english columns from the
     * model.
     */
    public void insert(WordModel model)
    {
        SQLiteDatabase db = getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("arabic", model.getAr());
        values.put("english",model.getEn());

        db.insert("tester",null,values);

    }

    public void deleteAll(Context app_context)
    {
        try{
            // getCount closes the database it used, so the delete branch opens it again. An empty
            // tester table only shows a toast and deletes nothing.
            if(this.getCount("tester")<=0)
            {
                Toast.makeText(app_context,"بالفعل تم حذف الاختبار و هو الان فارغ",Toast.LENGTH_SHORT).show();

            }else {
                SQLiteDatabase db = getReadableDatabase();
                String query = "delete from tester";
                db.execSQL(query);
                Toast.makeText(app_context,"تم عملية حذف الاختبار التي وضعته كامل والان اصبح فارغا بنجاح :)",Toast.LENGTH_SHORT).show();
                db.close();

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    public String Get_Store(int id) {
        String store = null;
        final SQLiteDatabase db = getReadableDatabase();
        // As in GetSingleWord, id is a zero-based row position among the store values, and an
        // out-of-range id returns null.
        Cursor cursor = db.rawQuery("SELECT store FROM short_store", null);

        if (cursor != null && cursor.moveToPosition(id)) {
            store= cursor.getString(cursor.getColumnIndex("store"));
            // closing connection
            cursor.close();
            db.close();
        }
        return store;
    }



}
