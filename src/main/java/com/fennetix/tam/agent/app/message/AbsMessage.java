/*
 * Gives message types a reflective toString that prints the simple class name and then each
 * non-synthetic declared field as name:value, one per line.
 */
package com.fennetix.tam.agent.app.message;

import java.lang.reflect.Field;

public abstract class AbsMessage {
    @Override
    public String toString() {
        String sp = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(" { ").append(sp);
        // getDeclaredFields covers only the runtime class, so inherited fields, such as
        // BaseRequest's payload in its subclasses, are not printed.
        for(Field field : this.getClass().getDeclaredFields()) {
            try {
                sb.append("   ");
                if(field.isSynthetic()) {
                    continue;
                }
                // Lets private fields be read.
                field.setAccessible(true);
                sb.append(field.getName() + ":");
                sb.append(field.get(this)).append(sp);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        sb.append("}");
        return sb.toString();
    }
}
