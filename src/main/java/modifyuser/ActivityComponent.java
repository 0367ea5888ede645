/*
 * Component type for the activity's Hilt-generated component; ContextInjectListener casts to it
 * and calls inject().
 */
package modifyuser;

public interface ActivityComponent {
    void inject();
}
