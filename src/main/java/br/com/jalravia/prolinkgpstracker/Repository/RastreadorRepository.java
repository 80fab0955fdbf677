/*
 * Stores tracker devices as rows of the SQLite table tb_rastreador through a DatabaseUtil
 * connection, with each Device field in one ra_ column and the device id in id_plataforma. Every
 * method gets the database from GetConexaoDataBase, runs one statement and calls close before
 * returning. GetRastreador and Excluir find rows by id_rastreador, while Atualizar matches on
 * id_plataforma. A Device built by GetRastreador or SelecionarTodos carries the id_plataforma
 * value, not the id_rastreador it was found by.
 */
package br.com.jalravia.prolinkgpstracker.Repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.jalravia.prolinkgpstracker.Model.Device;

import java.util.ArrayList;
import java.util.List;

public class RastreadorRepository {

    /**
     * Atributo que realizará o acesso ao db centralizado.
     */
    DatabaseUtil databaseUtil;


    /**
     * Each repository builds its own DatabaseUtil from the given context and uses it for all later
     * calls.
     */
    public RastreadorRepository (Context context){
        databaseUtil = new DatabaseUtil(context);

    }


    /**
     * Inserts one row with the six Device fields; the row id that insert returns is not kept or
     * returned.
     */
    public void Salvar (Device device){
        ContentValues values = new ContentValues();
        //colunas do banco de dados
        values.put("id_plataforma", device.getId());
        values.put("ra_name", device.getName());
        values.put("ra_phone", device.getPhone());
        values.put("ra_uniqueid", device.getUniqueId());
        values.put("ra_category", device.getCategory());
        values.put("ra_model", device.getModel());

        //Executa o insert
        databaseUtil.GetConexaoDataBase().insert("tb_rastreador", null, values);
        databaseUtil.close();
    }



    /**
     * Rewrites all six columns of the row whose id_plataforma equals the device id, the column
     * that Salvar writes it to.
     */
    public void Atualizar (Device device){
        ContentValues values = new ContentValues();
        //colunas do banco de dados
        values.put("id_plataforma", device.getId());
        values.put("ra_name", device.getName());
        values.put("ra_phone", device.getPhone());
        values.put("ra_uniqueid", device.getUniqueId());
        values.put("ra_category", device.getCategory());
        values.put("ra_model", device.getModel());
        //Executa o update
        databaseUtil.GetConexaoDataBase().update("tb_rastreador", values, "id_plataforma = ?",
                new String[]{Long.toString(device.getId())});
        databaseUtil.close();
    }



    /**
     * A null where clause and null arguments make delete remove every row of tb_rastreador.
     */
    public void ExcluirTudo (){
        databaseUtil.GetConexaoDataBase().delete("tb_rastreador"
                ,null
                ,null);
        databaseUtil.close();
    }


    /**
     * Returns the number of rows deleted, boxed as Integer, which is 0 when no row has
     * id_rastreador equal to id.
     */
    public Integer Excluir (int id){
        int retorno = databaseUtil.GetConexaoDataBase().delete("tb_rastreador"
                ,"id_rastreador = ?"
                ,new String[]{Integer.toString(id)});
        databaseUtil.close();
        return retorno;
    }


    public Device GetRastreador(int id){
        // The int id is written straight into the SQL text, so it can only add digits and a minus
        // sign to the query.
        Cursor cursor = databaseUtil.GetConexaoDataBase().rawQuery("SELECT * FROM tb_rastreador WHERE id_rastreador= " + id, null);
        cursor.moveToFirst();
        Device device = new Device();
        // The Device id comes from id_plataforma, not from the id_rastreador column the row was
        // selected by.
        device.setId(cursor.getLong(cursor.getColumnIndex("id_plataforma")));
        device.setName(cursor.getString(cursor.getColumnIndex("ra_name")));
        device.setPhone(cursor.getString(cursor.getColumnIndex("ra_phone")));
        device.setUniqueId(cursor.getString(cursor.getColumnIndex("ra_uniqueid")));
        device.setCategory(cursor.getString(cursor.getColumnIndex("ra_category")));
        device.setModel(cursor.getString(cursor.getColumnIndex("ra_model")));

        cursor.close();
        databaseUtil.close();
        return device;
    }



    /**
     * Returns every row ordered by ra_name. An empty table gives an empty list, because on an
     * empty cursor isAfterLast is already true after moveToFirst, so the loop body never runs.
     */
    public List<Device> SelecionarTodos(){

        List<Device> lista = new ArrayList<Device>();
        StringBuilder sql = new StringBuilder();
        // Only the six mapped columns are selected, so id_rastreador is never read into the Device
        // objects built here.
        sql.append(" SELECT id_plataforma,  ");
        sql.append("        ra_name,        ");
        sql.append("        ra_phone,       ");
        sql.append("        ra_uniqueid,    ");
        sql.append("        ra_category,    ");
        sql.append("        ra_model        ");

        sql.append("  FROM  tb_rastreador   ");
        sql.append(" ORDER BY ra_name ");


        Cursor cursor = databaseUtil.GetConexaoDataBase().rawQuery(sql.toString(), null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            Device device = new Device();
            device.setId(cursor.getLong(cursor.getColumnIndex("id_plataforma")));
            device.setName(cursor.getString(cursor.getColumnIndex("ra_name")));
            device.setPhone(cursor.getString(cursor.getColumnIndex("ra_phone")));
            device.setUniqueId(cursor.getString(cursor.getColumnIndex("ra_uniqueid")));
            device.setCategory(cursor.getString(cursor.getColumnIndex("ra_category")));
            device.setModel(cursor.getString(cursor.getColumnIndex("ra_model")));

            lista.add(device);
            // Advancing at the end of each pass is what eventually makes isAfterLast true and ends
            // the loop.
            cursor.moveToNext();
        }
        cursor.close();
        databaseUtil.close();
        return lista;
    }



}
