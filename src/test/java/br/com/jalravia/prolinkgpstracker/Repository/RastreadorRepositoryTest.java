/*
 * Checks the tracker repository on a Robolectric application database: saving and listing, reading
 * a row, updating by platform id and deleting. Each test builds devices with rastreador, so every
 * field differs by id.
 */
package br.com.jalravia.prolinkgpstracker.Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.jalravia.prolinkgpstracker.Model.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RastreadorRepositoryTest {

    private final RastreadorRepository repository = new RastreadorRepository(RuntimeEnvironment.getApplication());

    /**
     * Derives phone and unique id from the id, e.g. 42 gives "11 942" and "IMEI42", so a read-back
     * that mixed rows would fail.
     */
    private static Device rastreador(long id, String nome) {
        Device device = new Device();
        device.setId(id);
        device.setName(nome);
        device.setPhone("11 9" + id);
        device.setUniqueId("IMEI" + id);
        device.setCategory("car");
        device.setModel("GT06");
        return device;
    }

    @Test
    public void salvarESelecionarTodosOrdenadoPorNome() {
        repository.Salvar(rastreador(7, "Zeca"));
        repository.Salvar(rastreador(3, "Ana"));

        // The list is ordered by name, not by save order: Ana, saved second, comes first.
        List<Device> lista = repository.SelecionarTodos();
        assertEquals(2, lista.size());
        assertEquals("Ana", lista.get(0).getName());
        assertEquals(3, lista.get(0).getId());
        assertEquals("IMEI3", lista.get(0).getUniqueId());
        assertEquals("Zeca", lista.get(1).getName());
    }

    @Test
    public void getRastreadorDevolveOsCamposSalvos() {
        repository.Salvar(rastreador(42, "Caminhão"));

        // GetRastreador takes the local row key: the first save lands in row 1, which holds
        // platform id 42.
        Device device = repository.GetRastreador(1);
        assertEquals(42, device.getId());
        assertEquals("Caminhão", device.getName());
        assertEquals("11 942", device.getPhone());
        assertEquals("IMEI42", device.getUniqueId());
        assertEquals("car", device.getCategory());
        assertEquals("GT06", device.getModel());
    }

    @Test
    public void atualizarMudaSoALinhaDoRastreador() {
        // a linha 1 guarda o rastreador 2 e a linha 2 o rastreador 1
        repository.Salvar(rastreador(2, "Moto"));
        repository.Salvar(rastreador(1, "Van"));

        Device van = rastreador(1, "Van nova");
        van.setCategory("van");
        // Atualizar matches on platform id 1, stored in row 2, so row 1 must stay Moto.
        repository.Atualizar(van);

        assertEquals("Moto", repository.GetRastreador(1).getName());
        Device lida = repository.GetRastreador(2);
        assertEquals("Van nova", lida.getName());
        assertEquals("van", lida.getCategory());
    }

    @Test
    public void excluirDevolveAsLinhasRemovidasEExcluirTudoEsvazia() {
        repository.Salvar(rastreador(1, "Moto"));
        repository.Salvar(rastreador(2, "Van"));

        // Excluir returns how many rows it removed: one for key 1, zero for 99, which matches
        // nothing.
        assertEquals(Integer.valueOf(1), repository.Excluir(1));
        assertEquals(Integer.valueOf(0), repository.Excluir(99));
        assertEquals(1, repository.SelecionarTodos().size());

        repository.ExcluirTudo();
        assertTrue(repository.SelecionarTodos().isEmpty());
    }
}
