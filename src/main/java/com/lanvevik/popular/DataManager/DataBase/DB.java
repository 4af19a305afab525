/*
 * Declares the names, columns and CREATE TABLE statements of the three SQLite tables that
 * DataBaseHelper creates and reads. Each nested class holds one table's strings, and each
 * statement is built from its own column constants, so it always matches them.
 */
package com.lanvevik.popular.DataManager.DataBase;

public class DB {

    public static abstract class NewCars {
        public static final String TABLE_NAME = "newcar_table";
        public static final String COLUMN_NEWCAR_VARIANT_ID = "newcar_id";
        public static final String COLUMN_NEWCAR_VARIANT_DATA  = "newcar_data";

        /**
         * Expands to "CREATE TABLE newcar_table (newcar_id INTEGER , newcar_data TEXT );". The id
         * is not a primary key, so the table can hold several rows with the same id.
         */
        public static final String CREATE =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        COLUMN_NEWCAR_VARIANT_ID + " INTEGER , " +
                        COLUMN_NEWCAR_VARIANT_DATA + " TEXT " + ");";

    }
    public static abstract class necarfull {
        public static final String TABLE_NAME_MAIN = "newcar_table_car";
        public static final String COLUMN_NEWCAR_ID = "newcar_id_main";
        public static final String COLUMN_NEWCAR_DATA  = "newcar_data_data";

        /**
         * Here the id is the INTEGER PRIMARY KEY, so the table holds one row per id, and an insert
         * with CONFLICT_REPLACE overwrites the earlier row.
         */
        public static final String CREATE =
                "CREATE TABLE " + TABLE_NAME_MAIN + " (" +
                        COLUMN_NEWCAR_ID + " INTEGER PRIMARY KEY, " +
                        COLUMN_NEWCAR_DATA + " TEXT " + ");";

    }

    public static abstract class carmodellist {
        public static final String TABLE_MODEL_LIST= "new_car_modellist";
        public static final String COLUMN_CARMODEL_ID = "carmoel_id";
        public static final String COLUMN_CARMODEL_DATA  = "carmodel_data";

        /**
         * Same layout as necarfull: one row per model id, with its data kept as text.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_MODEL_LIST + " (" +
                        COLUMN_CARMODEL_ID + " INTEGER PRIMARY KEY, " +
                        COLUMN_CARMODEL_DATA + " TEXT " + ");";

    }


}
