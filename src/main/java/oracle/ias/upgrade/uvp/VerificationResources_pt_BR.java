/*
 * Supplies Brazilian Portuguese texts for the same verification messages as a ListResourceBundle.
 * getContents hands the fixed key/text table to the bundle machinery, and getMessageId derives a
 * message's identifier by appending -ID to its key and looking that up. getResBundle loads a
 * bundle for the JVM default locale once and keeps it in a static field for later calls.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources_pt_BR extends ListResourceBundle implements MessageIdResourceBundle {
    /**
     * Per-class cache filled by getResBundle; a null value means nothing has loaded yet or the
     * last attempt failed.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Resolves key plus -ID through getString, for example BAD_SERVER gives BAD_SERVER-ID and
     * returns UPGAST-02006; keys without an -ID row, like START or REPORT_HEAD, throw
     * MissingResourceException.
     */
    public String getMessageId(String key) 
    {
      String msgIdKey = key + "-ID";
      return getString(msgIdKey);
    } 

  /**
   * Hands back the static table directly, so every bundle instance shares the same rows.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * A message has up to five rows sharing a prefix; only UNEXPECTED_ERROR carries a -TYPE row, and
   * DB_VERSION plus the progress, test and report keys carry no sibling rows at all.
   */
  static final Object[][] resources = {
    { "CONN_FAILED", "Não é possível estabelecer conexão com {0} porque {1}."},
    { "CONN_FAILED-ID", "UPGAST-02001"},
    { "CONN_FAILED-CAUSE", "Não foi possível contatar o servidor identificado."},
    { "CONN_FAILED-ACTION", "Consulte o arquivo de log do servidor.  Verifique se a origem do URL está correta."},

    { "BAD_SCHEMA","Esquema do repositório {0} status incorreto {1} ou versão {2}."},
    { "BAD_SCHEMA-ID", "UPGAST-02002"},
    { "BAD_SCHEMA-CAUSE", "Houve um problema na última vez que o repositório de metadados foi submetido a upgrade."},
    { "BAD_SCHEMA-ACTION", "Verifique o log a partir do upgrade do repositório."},

    { "NOPORT", "não é possível obter o número da porta."},
    { "NOPORT-ID", "UPGAST-02003"},
    { "NOPORT-CAUSE", "O componente não está em execução ou está configurado incorretamente."},
    { "NOPORT-ACTION", "Verifique se o componente está em execução."},

    { "URL_FAILED", "Erro {1} ao fazer solicitação de {0}."},
    { "URL_FAILED-ID", "UPGAST-02004"},
    { "URL_FAILED-CAUSE", "O servidor estava indisponível."},
    { "URL_FAILED-ACTION", "Consulte o arquivo de log do servidor.  Verifique se a origem do URL está correta."},

    { "UNEXPECTED_ERROR", "Durante a verificação houve um erro inesperado {1} no objeto {0}."},
    { "UNEXPECTED_ERROR-ID", "UPGAST-02005"},
    { "UNEXPECTED_ERROR-CAUSE", "Ocorreu um erro inesperado durante a verificação."},
    { "UNEXPECTED_ERROR-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},
    { "UNEXPECTED_ERROR-TYPE", "INCIDENT_ERROR"},

    { "BAD_SERVER", "A solicitação para {0} o URL {1} recebeu o erro \"{2}\"."},
    { "BAD_SERVER-ID", "UPGAST-02006"},
    { "BAD_SERVER-CAUSE", "O servidor identificado não respondeu conforme esperado."},
    { "BAD_SERVER-ACTION", "Analise o log do servidor identificado para determinar qual é o problema."},

    { "NO_SCHEMA", "Não foi possível localizar um esquema com senha para testar no banco de dados {0}."},
    { "NO_SCHEMA-ID", "UPGAST-02007"},
    { "NO_SCHEMA-CAUSE", 
    "Para verificar se o banco de dados está disponível, a verificação procura as credenciais do esquema no "+
    "Armazenamento de Credenciais. Ela não pôde localizar um esquema com as credenciais:"},
    { "NO_SCHEMA-ACTION", "Nenhum. Não é possível testar o banco de dados."},

    { "DB_VERSION", "Versão {0} do RDBMS"},

    { "DISCOVERY_DONE", "Descoberta concluída. Encontrou {0} componentes para teste"},
    { "NEED_PASSWORD", "Informe a senha para o componente {0} nomeado como ''{1}'' conta ''{2}'' em {3}"},
    { "PROGRESS_PASS", "Teste de {0} especificado, agora {2} percentual concluído"},
    { "PROGRESS_FAIL", "Falha no teste de {0}, agora {2} percentual concluído"},
    { "SAW_URL", "Verificado {0} URL de {1}"},
    { "START", "Descobrindo os componentes a serem verificados."},
    { "STOP", "Verificação concluída."},
    { "TEST_URL", "Testando {0} chamado {1} no URL {2}"},
    { "TEST_PASS", "Teste de {0} nomeado {1} especificado"},
    { "TEST_FAIL", "Falha no teste de {0} nomeada {1}"},

    { "REPORT_TIME", "Resumo de verificação concluído em {0}\n"},
    { "REPORT_INST", "\nInstância {0}\n   em {1}\n\n"},
    { "REPORT_HEAD", "  Nome do Teste         Tipo           Url testado\n"},
    { "REPORT_PASS", "  Informado {0} {1}  {2}\n"},
    { "REPORT_FAIL", "  Falha em {0} {1}  {2}\n"},
    { "REPORT_CAUSE", "CAUSE: "},
    { "REPORT_ACTION", "ACTION: "},
    { "REPORT_COUNT", "Total de {0} testes informado dos {1} componentes testados.\n"},
  };

  public static ResourceBundle getResBundle()
  {
    // Once a bundle has been loaded, each later call returns that same object without another
    // lookup.
    if(ms_rbBundle != null)
      return ms_rbBundle;
    
    try{
      // Uses the base name and Locale.getDefault(), so the bundle returned follows the JVM default
      // locale, not necessarily Brazilian Portuguese.
      ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",
                                               Locale.getDefault());
    }catch(Exception e){
      // Any exception while loading, such as MissingResourceException, is swallowed and reaches
      // the caller only as a null return.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }
};
