/*
 * Empty generic base typed by local and server model; SayadBaseMapper extends it.
 */
package o

abstract class BaseMapper<localModel, serverModel>
