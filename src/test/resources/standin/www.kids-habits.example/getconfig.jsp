{"promote_self":1,"promote_other":1}
