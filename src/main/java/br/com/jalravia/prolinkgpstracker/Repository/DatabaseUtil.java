/*
 * Creates and opens the local SQLite database that holds saved trackers, building tb_rastreador
 * the first time the file is opened.
 */
package br.com.jalravia.prolinkgpstracker.Repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Banco de dados local dos rastreadores, com a tabela tb_rastreador.
 */
public class DatabaseUtil extends SQLiteOpenHelper {

    private static final String NOME_BASE_DE_DADOS = "prolinkgpstracker.db";
    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade, not onCreate, on databases already
     * created.
     */
    private static final int VERSAO_BASE_DE_DADOS = 1;

    public DatabaseUtil(Context context) {
        super(context, NOME_BASE_DE_DADOS, null, VERSAO_BASE_DE_DADOS);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id_rastreador is the local autoincrement key; id_plataforma keeps the device's own id,
        // so the two need not match.
        db.execSQL("CREATE TABLE tb_rastreador ("
                + " id_rastreador INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " id_plataforma INTEGER,"
                + " ra_name TEXT,"
                + " ra_phone TEXT,"
                + " ra_uniqueid TEXT,"
                + " ra_category TEXT,"
                + " ra_model TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Abre (ou cria) o banco para leitura e escrita.
     */
    public SQLiteDatabase GetConexaoDataBase() {
        // Creates the file and runs onCreate on the first call.
        return this.getWritableDatabase();
    }
}
