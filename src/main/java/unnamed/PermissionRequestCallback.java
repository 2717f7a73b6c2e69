/*
 * Declares one callback that receives the request code of a permissions request.
 */
package unnamed;

public interface PermissionRequestCallback {

   void validateRequestPermissionsRequestCode(int requestCode);
}
