// Stand-in for the event manager agent's class: the ordered variable bindings of one trap, kept as text.
package com.procurve.netmgmt.core.fsnmp;

import java.util.ArrayList;
import java.util.List;

public class VarBinds {

    public static class Value {
        private final String text;

        Value(String text) {
            this.text = text;
        }

        public String asOidString() {
            return text;
        }

        public int asInt() {
            return Integer.parseInt(text);
        }

        public String stringValue() {
            return text;
        }
    }

    private final List<Value> oids = new ArrayList<>();
    private final List<Value> vals = new ArrayList<>();

    public void add(String oid, String val) {
        oids.add(new Value(oid));
        vals.add(new Value(val));
    }

    public int size() {
        return oids.size();
    }

    public Value getOid(int i) {
        return oids.get(i);
    }

    public Value getVal(int i) {
        return vals.get(i);
    }
}
