/*
 * Loads a driver class by name, builds one trap from the remaining arguments and prints the event
 * that driver returns for it.
 */
import com.hp.nis.eventmgr.agent.common.AbstractSnmpDriver;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

// Does the agent's part for one trap:
// PoeTrapExample <driver class> <source> <severity> <base text> <oid>=<value>...
public class PoeTrapExample {

    public static void main(String[] args) throws Exception {
        // The named class needs a no-argument constructor and must extend AbstractSnmpDriver, or
        // this throws.
        AbstractSnmpDriver driver = (AbstractSnmpDriver) Class.forName(args[0])
                .getDeclaredConstructor().newInstance();
        VarBinds varBinds = new VarBinds();
        for (int i = 4; i < args.length; i++) {
            // Limit 2 keeps later equals signs in the value, so 'a=b=c' binds 'a' to 'b=c'; an
            // argument with no '=' throws on binding[1].
            String[] binding = args[i].split("=", 2);
            varBinds.add(binding[0], binding[1]);
        }
        SnmpEventProperties properties = new SnmpEventProperties(args[3], Integer.parseInt(args[2]));
        System.out.println(driver.handleMessage(new SnmpMessage(args[1], varBinds, properties)));
    }
}
