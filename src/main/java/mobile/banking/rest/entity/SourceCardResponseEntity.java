package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model whose fields o.MouseWheelScrollElement writes.
 */
public class SourceCardResponseEntity {
    public String expireDate;
    public String number;
}
